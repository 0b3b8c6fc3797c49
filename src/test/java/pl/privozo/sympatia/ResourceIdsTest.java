/*
 * Checks that StringIds.app_name holds the same id as R.string.app_name, that the resource table
 * names that id app_name, and that it resolves to the app's name string.
 */
package pl.privozo.sympatia;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import app.base.handlers.StringIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceIdsTest {
    @Test
    public void numberInAnIdTableNamesTheResourceOfThatName() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("app_name", app.getResources().getResourceEntryName(StringIds.app_name));
        assertEquals(R.string.app_name, StringIds.app_name);
        assertEquals("Sympatia", app.getString(StringIds.app_name));
    }
}
