/*
 * An ordered list of Question that Gson fills straight from a JSON array.
 */
package vt.android.learngermana1.model;

import java.util.ArrayList;

@SuppressWarnings("serial")
public class TestData extends ArrayList<Question> {

}
