/*
 * Maps integer request codes to server paths and supplies the server base URL. Each path and each
 * base-URL piece is stored only as a byte array of Base64 ciphertext, and decryptUrlPart turns it
 * into a String every time it is needed, with nothing cached. CallApi calls getEndPoint with the
 * code it was given, and RetrofitAPIClient calls getMainData whenever it builds a client, so both
 * methods run on every request. The int constants at the bottom are the codes that callers pass,
 * and each one needs a matching branch in getEndPoint.
 */
package com.task.rozspin.service;

import static com.task.rozspin.service.Security.decryptUrlPart;

public class URLManager {

    /**
     * getMainData combines the first three arrays into the base URL; each array holds the ASCII
     * characters of a Base64 string that decryptUrlPart DES-decrypts.
     */
    public static final byte[] URL_PROTOCOL = new byte[]{101, 43, 73, 105, 107, 52, 111, 106, 79, 76, 81, 107, 66, 105, 89, 51, 51, 73, 47, 83, 80, 65, 61, 61, 10};
    public static final byte[] URL_DOMAIN = new byte[]{113, 109, 114, 49, 122, 109, 86, 102, 74, 50, 80, 69, 112, 113, 107, 54, 51, 97, 115, 48, 52, 103, 61, 61, 10};
    public static final byte[] URL_PREFIX = new byte[]{122, 85, 55, 111, 65, 74, 71, 101, 68, 120, 53, 111, 48, 68, 55, 111, 90, 106, 78, 57, 104, 72, 103, 75, 66, 89, 71, 86, 52, 98, 88, 54, 97, 108, 70, 101, 103, 78, 83, 73, 106, 80, 73, 70, 101, 113, 89, 107, 103, 117, 80, 104, 103, 120, 111, 121, 53, 113, 81, 56, 82, 90, 115, 102, 10};
    /**
     * Path for code USER_SETTING_2. It is declared here among the base-URL parts, but it is looked
     * up only through getEndPoint.
     */
    public static final byte[] URL_SETTING_2 = new byte[]{114, 88, 89, 108, 113, 83, 70, 117, 53, 73, 84, 78, 119, 90, 88, 107, 112, 66, 81, 68, 53, 119, 61, 61, 10};

	// The system property server.url, where set, points the app at another server.
	public static String getMainData() {
		// Without the property, the three parts are decrypted and concatenated in protocol,
		// domain, prefix order. Retrofit rejects a base URL that does not end in '/', so the
		// concatenated result or the property value must end with one.
		return System.getProperty("server.url", decryptUrlPart(URL_PROTOCOL) + decryptUrlPart(URL_DOMAIN) + decryptUrlPart(URL_PREFIX));
	}
	/**
	 * Login path; requests for USER_LOGIN are the only ones CallApi sends without a token header.
	 */
	public static final byte[] URL_LOGIN = new byte[]{74, 79, 78, 55, 121, 86, 109, 108, 100, 77, 56, 57, 111, 115, 51, 113, 103, 77, 79, 75, 90, 81, 61, 61, 10};
    public static final byte[] URL_SETTING_LIMIT = new byte[]{76, 89, 53, 89, 89, 68, 115, 121, 119, 51, 79, 80, 101, 70, 97, 54, 55, 66, 49, 70, 114, 100, 105, 81, 100, 107, 48, 90, 51, 86, 72, 111, 10};
    public static final byte[] URL_COMPLETE_PROFILE = new byte[]{76, 103, 106, 72, 65, 56, 109, 80, 54, 82, 43, 83, 47, 76, 110, 98, 83, 72, 79, 53, 53, 99, 86, 50, 70, 100, 81, 106, 119, 90, 83, 98, 10};
    public static final byte[] URL_BALANCE = new byte[]{70, 110, 82, 110, 81, 116, 82, 84, 78, 88, 116, 66, 82, 118, 70, 88, 98, 115, 115, 114, 89, 119, 61, 61, 10};
    public static final byte[] URL_APP_OFFER = new byte[]{105, 68, 106, 84, 103, 116, 121, 77, 97, 89, 79, 119, 84, 97, 105, 100, 112, 117, 88, 86, 112, 68, 50, 105, 122, 101, 113, 65, 119, 52, 112, 108, 10};
    public static final byte[] URL_ADD_COIN = new byte[]{101, 84, 88, 113, 97, 85, 90, 85, 49, 72, 68, 70, 100, 104, 88, 85, 73, 56, 71, 85, 109, 119, 61, 61, 10};

    /**
     * Each remaining array is a relative path paired with one USER_ code in getEndPoint, so adding
     * an endpoint needs an array, a code and a branch.
     */
    public static final byte[] URL_TRANSACTION = new byte[]{107, 50, 49, 71, 71, 54, 98, 56, 120, 49, 109, 90, 47, 78, 72, 77, 88, 107, 108, 113, 70, 56, 86, 50, 70, 100, 81, 106, 119, 90, 83, 98, 10};
    public static final byte[] URL_REDEEM_HISTORY = new byte[]{113, 101, 99, 105, 105, 66, 54, 55, 48, 48, 81, 106, 53, 105, 111, 115, 68, 110, 70, 115, 52, 53, 51, 121, 54, 75, 102, 116, 68, 102, 87, 76, 10};
    public static final byte[] URL_MAKE_REQ = new byte[]{54, 117, 75, 116, 100, 76, 87, 90, 84, 89, 65, 112, 82, 121, 109, 105, 73, 55, 65, 77, 72, 67, 81, 71, 74, 106, 102, 99, 106, 57, 73, 56, 10};
    public static final byte[] URL_NOTIFICATION = new byte[]{88, 78, 74, 67, 83, 103, 110, 98, 50, 76, 119, 122, 74, 114, 122, 65, 97, 111, 103, 116, 117, 99, 86, 50, 70, 100, 81, 106, 119, 90, 83, 98, 10};
    public static final byte[] URL_REDEEM_OPTIONS = new byte[]{113, 101, 99, 105, 105, 66, 54, 55, 48, 48, 84, 77, 114, 80, 76, 111, 114, 80, 47, 101, 89, 56, 53, 103, 109, 69, 86, 72, 100, 54, 116, 43, 10};
    public static final byte[] URL_REDEEM_AMOUNT = new byte[]{113, 101, 99, 105, 105, 66, 54, 55, 48, 48, 81, 88, 108, 67, 52, 119, 97, 100, 51, 87, 43, 89, 65, 112, 114, 100, 48, 122, 56, 54, 88, 89, 10};
    public static final byte[] URL_NEWS = new byte[]{70, 118, 114, 88, 88, 103, 67, 73, 53, 89, 102, 70, 100, 104, 88, 85, 73, 56, 71, 85, 109, 119, 61, 61, 10};
    public static final byte[] URL_TEAM_BY_LEVEL = new byte[]{73, 107, 48, 106, 48, 65, 50, 71, 89, 87, 50, 66, 97, 113, 43, 77, 107, 106, 65, 108, 71, 111, 54, 66, 90, 48, 82, 118, 88, 117, 79, 86, 10};
    public static final byte[] URL_ACTIVATION_TASK = new byte[]{113, 78, 84, 116, 54, 89, 121, 105, 55, 68, 56, 76, 69, 83, 43, 118, 105, 115, 79, 101, 70, 70, 115, 76, 100, 69, 85, 53, 110, 77, 54, 55, 10};
    public static final byte[] URL_ACTIVE_ACCOUNT = new byte[]{73, 111, 82, 50, 48, 76, 118, 83, 87, 82, 122, 67, 121, 70, 57, 49, 43, 74, 67, 67, 84, 89, 119, 79, 101, 73, 85, 110, 66, 76, 118, 97, 10};
    public static final byte[] URL_MY_NETWORK = new byte[]{70, 107, 108, 76, 118, 81, 105, 56, 54, 66, 119, 109, 57, 100, 116, 90, 100, 66, 105, 101, 112, 111, 119, 79, 101, 73, 85, 110, 66, 76, 118, 97, 10};
    public static final byte[] URL_TEAM_INCOME_TASK = new byte[]{105, 104, 65, 105, 101, 120, 79, 119, 47, 85, 73, 79, 54, 81, 80, 79, 43, 98, 100, 78, 54, 99, 100, 79, 75, 82, 71, 78, 85, 115, 110, 97, 74, 65, 89, 109, 78, 57, 121, 80, 48, 106, 119, 61, 10};
    public static final byte[] URL_GET_GIFT_BOX = new byte[]{52, 70, 86, 110, 54, 106, 111, 84, 67, 54, 103, 78, 54, 82, 79, 116, 52, 89, 97, 101, 105, 105, 81, 71, 74, 106, 102, 99, 106, 57, 73, 56, 10};
    public static final byte[] URL_GET_COMMENTS = new byte[]{53, 71, 115, 110, 67, 71, 118, 66, 102, 66, 110, 100, 99, 74, 110, 81, 86, 117, 69, 86, 82, 121, 81, 71, 74, 106, 102, 99, 106, 57, 73, 56, 10};
    public static final byte[] URL_POST_COMMENTS = new byte[]{74, 97, 81, 87, 98, 112, 56, 118, 100, 86, 102, 82, 88, 75, 109, 70, 109, 51, 122, 111, 65, 105, 81, 71, 74, 106, 102, 99, 106, 57, 73, 56, 10};
    public static final byte[] URL_GET_NEWS_BY_LANGUAGE = new byte[]{111, 118, 122, 97, 102, 84, 70, 75, 53, 87, 90, 106, 86, 98, 52, 55, 102, 87, 53, 70, 68, 81, 106, 43, 85, 53, 85, 86, 57, 55, 81, 102, 10};
    public static final byte[] URL_GET_LANGUAGE = new byte[]{105, 53, 77, 73, 54, 105, 84, 101, 106, 53, 89, 87, 53, 121, 71, 43, 121, 87, 50, 48, 108, 83, 81, 71, 74, 106, 102, 99, 106, 57, 73, 56, 10};
    public static final byte[] URL_REPORT_NEWS = new byte[]{70, 72, 111, 90, 67, 51, 119, 118, 119, 114, 83, 105, 67, 74, 50, 85, 79, 74, 49, 67, 114, 81, 61, 61, 10};

    /**
     * Compares the code with each constant in turn and decrypts the matching array; for example,
     * getEndPoint(1003) equals USER_BALANCE and returns decryptUrlPart(URL_BALANCE). A code with
     * no branch returns an empty string instead of throwing.
     */
    public static String getEndPoint(int endPoint) {
        if (endPoint == USER_LOGIN) {
            return decryptUrlPart(URL_LOGIN);
        } else if (endPoint == USER_COMPLETE_PROFILE) {
            return decryptUrlPart(URL_COMPLETE_PROFILE);
        } else if (endPoint == USER_SETTING_LIMIT) {
            return decryptUrlPart(URL_SETTING_LIMIT);
        } else if (endPoint == USER_BALANCE) {
            return decryptUrlPart(URL_BALANCE);
        } else if (endPoint == USER_APP_OFFER) {
            return decryptUrlPart(URL_APP_OFFER);
        } else if (endPoint == USER_ADD_COIN) {
            return decryptUrlPart(URL_ADD_COIN);
        } else if (endPoint == USER_TRANSACTION) {
            return decryptUrlPart(URL_TRANSACTION);
        } else if (endPoint == USER_REDEEM_HISTORY) {
            return decryptUrlPart(URL_REDEEM_HISTORY);
        } else if (endPoint == USER_MAKE_REQ) {
            return decryptUrlPart(URL_MAKE_REQ);
        } else  if (endPoint == USER_NOTIFICATION) {
            return decryptUrlPart(URL_NOTIFICATION);
        } else if (endPoint == USER_REDEEM_OPTIONS) {
            return decryptUrlPart(URL_REDEEM_OPTIONS);
        } else if (endPoint == USER_REDEEM_AMOUNT) {
            return decryptUrlPart(URL_REDEEM_AMOUNT);
        } else if (endPoint == USER_NEWS) {
            return decryptUrlPart(URL_NEWS);
        } else if (endPoint == USER_TEAM_BY_LEVEL) {
            return decryptUrlPart(URL_TEAM_BY_LEVEL);
        } else if (endPoint == USER_ACTIVATION_TASK) {
            return decryptUrlPart(URL_ACTIVATION_TASK);
        } else if (endPoint == USER_ACTIVE_ACCOUNT) {
            return decryptUrlPart(URL_ACTIVE_ACCOUNT);
        } else if (endPoint == USER_MY_NETWORK) {
            return decryptUrlPart(URL_MY_NETWORK);
        }  else if (endPoint == USER_TEAM_INCOME_TASK) {
            return decryptUrlPart(URL_TEAM_INCOME_TASK);
        } else if (endPoint == USER_GET_GIFT_BOX) {
            return decryptUrlPart(URL_GET_GIFT_BOX);
        } else if (endPoint == USER_GET_COMMENTS) {
            return decryptUrlPart(URL_GET_COMMENTS);
        } else if (endPoint == USER_POST_COMMENTS) {
            return decryptUrlPart(URL_POST_COMMENTS);
        } else if (endPoint == USER_GET_NEWS_BY_LANGUAGE) {
            return decryptUrlPart(URL_GET_NEWS_BY_LANGUAGE);
        } else if (endPoint == USER_GET_LANGUAGE) {
            return decryptUrlPart(URL_GET_LANGUAGE);
        } else if (endPoint == USER_REPORT_NEWS) {
            return decryptUrlPart(URL_REPORT_NEWS);
        } else if (endPoint == USER_SETTING_2) {
            return decryptUrlPart(URL_SETTING_2);
        }
        // Reached for codes with no branch, such as 1014, which no constant uses; CallApi still
        // sends the request with this empty path.
        return "";
    }

    // APIs
    public static final int USER_LOGIN = 1000;
    /**
     * Codes are only compared for equality, so they need to be unique, and their order carries no
     * meaning.
     */
    public static final int USER_COMPLETE_PROFILE = 1001;
    public static final int USER_SETTING_LIMIT = 1002;
    public static final int USER_BALANCE = 1003;
    public static final int USER_APP_OFFER = 1004;
    public static final int USER_ADD_COIN = 1005;
    public static final int USER_TRANSACTION = 1006;
    public static final int USER_REDEEM_HISTORY = 1007;
    public static final int USER_MAKE_REQ = 1008;
    public static final int USER_NOTIFICATION = 1009;
    public static final int USER_REDEEM_OPTIONS = 1010;
    public static final int USER_REDEEM_AMOUNT = 1011;
    public static final int USER_NEWS = 1012;
    public static final int USER_TEAM_BY_LEVEL = 1013;
    /**
     * No constant uses 1014; the codes jump from 1013 to 1015.
     */
    public static final int USER_ACTIVATION_TASK = 1015;
    public static final int USER_ACTIVE_ACCOUNT = 1016;
    /**
     * The value is 10017, and getEndPoint matches this exact value, so passing 1017 returns an
     * empty path.
     */
    public static final int USER_MY_NETWORK = 10017;
    public static final int USER_TEAM_INCOME_TASK = 1018;
    public static final int USER_GET_GIFT_BOX = 1019;
    public static final int USER_GET_COMMENTS = 1020;
    public static final int USER_POST_COMMENTS = 1021;
    public static final int USER_GET_NEWS_BY_LANGUAGE = 1022;
    public static final int USER_GET_LANGUAGE = 1023;
    public static final int USER_REPORT_NEWS = 1024;
    /**
     * Highest code in the list; a new constant also needs a branch in getEndPoint, or it resolves
     * to an empty path.
     */
    public static final int USER_SETTING_2 = 1025;
}
