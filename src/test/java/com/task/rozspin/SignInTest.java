package com.task.rozspin;

import static org.junit.Assert.assertEquals;

import com.google.android.material.tabs.TabLayout;
import com.task.rozspin.activity.MainActivity;
import com.task.rozspin.utils.Sdata;
import com.task.rozspin.utils.StorePref;

import org.junit.Test;

public class SignInTest extends AppTest {

    @Test
    public void newUserSignsInAndMainOpensWithFourTabs() {
        MainActivity main = signIn("Asha", "asha@example.com");
        TabLayout tabs = main.findViewById(R.id.tab_layout_main);
        assertEquals(4, tabs.getTabCount());
        Sdata sdata = new Sdata(main);
        assertEquals("Asha", sdata.getString("name"));
        assertEquals("asha@example.com", sdata.getString("email"));
        assertEquals("10", new StorePref(main).getString("WATCH_AND_EARN_LIMIT"));
    }
}
