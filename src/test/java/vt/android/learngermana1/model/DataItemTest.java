/*
 * Checks that findChild matches children by file name and returns the very instance added, as
 * assertSame proves. A name that no child has gives null.
 */
package vt.android.learngermana1.model;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class DataItemTest {

    @Test
    public void findChildReturnsTheMatchOrNull() {
        DataItem folder = new DataItem();
        DataItem first = new DataItem();
        first.setFileName("a.json");
        DataItem second = new DataItem();
        second.setFileName("b.json");
        folder.getChildren().add(first);
        folder.getChildren().add(second);

        assertSame(first, folder.findChild("a.json"));
        assertSame(second, folder.findChild("b.json"));
        assertNull(folder.findChild("c.json"));
    }
}
