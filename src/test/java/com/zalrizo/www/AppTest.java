package com.zalrizo.www;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A test of the app against the server's stand-in; see AppTests. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @After
    public void quiesce() {
        AppTests.quiesce();
    }
}
