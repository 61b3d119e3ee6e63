/*
 * Decides at launch whether sign-in is needed: a non-empty USER_ID in Sdata opens MainActivity and
 * finishes at once, before any layout is set. Otherwise the sign_in button runs login, which
 * checks the fields, posts them to USER_LOGIN and stores the returned user fields in Sdata. It
 * then chains callSettingLimitApi, and MainActivity opens only when that reports success. Both
 * requests share one Loader, shown before each call and dismissed first in every callback.
 */
package com.task.rozspin.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.task.rozspin.R;
import com.task.rozspin.interfaces.ISettingApiRwInterface;
import com.task.rozspin.interfaces.ResponseListener;
import com.task.rozspin.service.CallApi;
import com.task.rozspin.service.URLManager;
import com.task.rozspin.utils.Constants;
import com.task.rozspin.utils.Loader;
import com.task.rozspin.utils.Sdata;
import com.task.rozspin.utils.StorePref;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * The launcher. A user with a stored USER_ID goes straight to MainActivity. Otherwise a name and an
 * email sign in (a plain stand-in for a sign-in service), the limit settings are fetched, and then
 * MainActivity opens.
 */
public class LoginActivity extends AppCompatActivity {
    private Activity activity;
    private Loader loader;
    private Sdata sdata;
    private EditText name;
    private EditText email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        sdata = new Sdata(activity);
        // Returning here leaves loader, name and email unset; login cannot run on this path, since
        // its click listener is only attached below.
        if (!sdata.getString("USER_ID").isEmpty()) {
            openMain();
            return;
        }
        setContentView(R.layout.activity_login);
        loader = new Loader(activity, false);
        name = findViewById(R.id.name);
        email = findViewById(R.id.email);
        findViewById(R.id.sign_in).setOnClickListener(v -> login());
    }

    private void login() {
        // Either field being empty stops here with a dialog; the text is not trimmed, so a name of
        // only spaces passes.
        if (name.getText().toString().isEmpty() || email.getText().toString().isEmpty()) {
            Constants.showErrorDialog(activity, "Please enter your name and email");
        } else if (!Constants.isNetworkAvailable(activity)) {
            // NoNetworkActivity opens on top while this screen stays, so the form is still there
            // when the user comes back.
            startActivity(new Intent(activity, NoNetworkActivity.class));
        } else {
            loader.show();
            HashMap<String, String> map = new HashMap<>();
            map.put("name", name.getText().toString());
            map.put("email", email.getText().toString());
            new CallApi().handleData(activity, URLManager.USER_LOGIN, map, new ResponseListener() {
                @Override
                public void onLoad(Object object) {
                    loader.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(object.toString());
                        JSONObject status = jsonObject.getJSONObject("status");
                        // Only the exact string "1" counts as success; any other code shows the
                        // server's message and stores nothing.
                        if (status.getString("code").equals("1")) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            // Stored before the limit request, so onCreate skips sign-in on the
                            // next launch even if that request fails.
                            sdata.setString("USER_ID", data.getString("user_id"));
                            sdata.setString("TOKEN", data.getString("token"));
                            sdata.setString("name", data.getString("name"));
                            sdata.setString("email", data.getString("email"));
                            sdata.setString("ProfileImage", data.getString("image"));
                            // MainActivity opens only on true; on false the form stays up so the
                            // user can sign in again.
                            callSettingLimitApi(success -> {
                                if (success) {
                                    openMain();
                                }
                            });
                        } else {
                            Constants.showErrorDialog(activity, status.getString("message"));
                        }
                    } catch (Exception e) {
                        // A malformed response or missing key lands here and is only logged; the
                        // loader is already dismissed, so the form stays usable.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Object object) {
                    loader.dismiss();
                    Constants.showErrorDialog(activity, object.toString());
                }
            });
        }
    }

    /**
     * Stores the daily watch-and-earn limit in StorePref, as the string HomeFragment parses.
     */
    private void callSettingLimitApi(ISettingApiRwInterface settingApiRwInterface) {
        loader.show();
        // Sends an empty parameter map; the request carries no user fields of its own.
        new CallApi().handleData(activity, URLManager.USER_SETTING_LIMIT, new HashMap<>(), new ResponseListener() {
            @Override
            public void onLoad(Object object) {
                loader.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(object.toString());
                    JSONObject status = jsonObject.getJSONObject("status");
                    if (status.getString("code").equals("1")) {
                        new StorePref(activity).setString("WATCH_AND_EARN_LIMIT",
                                jsonObject.getJSONObject("data").getString("watch_limit"));
                        // Returning here skips the false callback at the end, so the interface
                        // hears exactly one result per response.
                        settingApiRwInterface.isSuccess(true);
                        return;
                    }
                    Constants.showErrorDialog(activity, status.getString("message"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached on a code other than "1" or on a parse failure; only the first of these
                // has shown a dialog.
                settingApiRwInterface.isSuccess(false);
            }

            @Override
            public void onError(Object object) {
                loader.dismiss();
                Constants.showErrorDialog(activity, object.toString());
                settingApiRwInterface.isSuccess(false);
            }
        });
    }

    private void openMain() {
        startActivity(new Intent(activity, MainActivity.class));
        // finish removes the sign-in screen, so Back from MainActivity does not return to it.
        finish();
    }
}
