/*
 * Checks that loadTestData returns null for an asset file that does not exist. MainActivity relies
 * on that result to stay on the topic list.
 */
package vt.android.learngermana1.controller;

import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalQestionControllerTest {

    @Test
    public void loadTestDataReturnsNullForAMissingFile() {
        LocalQestionController controller = LocalQestionController.getInstance();
        assertNull(controller.loadTestData(RuntimeEnvironment.getApplication(), "missing.json"));
    }
}
