/*
 * A node of the topic tree parsed from the data file, holding display text, a file name and child
 * nodes. Leaf nodes whose name contains a dot are the ones isFileTest treats as tests.
 */
package vt.android.learngermana1.model;

import java.util.ArrayList;
import java.util.List;

public class DataItem {

    public String fileName;
    public String display;
    public List<DataItem> children = new ArrayList<>();

    public DataItem() {
    }

    public List<DataItem> getChildren() {
        return children;
    }

    public String getDisplay() {
        return display;
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * Returns the first child whose fileName equals name, or null when none does.
     */
    public DataItem findChild(String name) {
        DataItem found = null;
        for (DataItem dataItem : children) {
            // Every child needs a non-null fileName, or equals throws here.
            if (dataItem.getFileName().equals(name)) {
                found = dataItem;
                break;
            }
        }
        return found;
    }

    public boolean isFileTest() {
        // Example: "a.json" with no children is a test, while "a", or "a.json" with children, is
        // not. fileName itself must be non-null.
        return fileName.contains(".") && (children == null || children.size() == 0);
    }

    public void setChildren(List<DataItem> children) {
        this.children = children;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
