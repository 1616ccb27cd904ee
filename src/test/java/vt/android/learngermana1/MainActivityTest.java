/*
 * Drives MainActivity the way a user would, through its package-visible fields: tapping list rows,
 * clicking Next, pressing Back and dragging the panel. The expected strings show the bundled data:
 * a root with Grammar, a folder holding Articles, and Greetings, a three-question test. Each test
 * gets a fresh activity, because JUnit makes a new instance of the test class for every test
 * method.
 */
package vt.android.learngermana1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() runs the activity through onCreate, so the root topics are already listed.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final List<String> topics = Arrays.asList("Grammar", "Greetings");

    /**
     * Reads the rows back through the adapter, so the assertions compare the strings as displayed.
     */
    private static List<Object> shown(android.widget.ListView view) {
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < view.getCount(); i++)
            items.add(view.getItemAtPosition(i));
        return items;
    }

    private String text(android.widget.TextView view) {
        return view.getText().toString();
    }

    /** Taps the item at pos of the main list: a topic at first, 1 opening the Greetings test. */
    private void tap(int pos) {
        // Reaches MainActivity.onItemClick with pos; the null view and the id are not read there.
        activity.list.performItemClick(null, pos, pos);
    }

    /** Drags right across the panel and returns how far the question pane moved. */
    private int drag() {
        // Presses at x 10, then moves to 210 in steps of 20. The second child's left edge stays 0
        // if the pane did not slide.
        activity.panel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 100, 0));
        for (int x = 30; x <= 210; x += 20)
            activity.panel.dispatchTouchEvent(MotionEvent.obtain(0, x, MotionEvent.ACTION_MOVE, x, 100, 0));
        return activity.panel.getChildAt(1).getLeft();
    }

    @Test
    public void startListsTheRootTopics() {
        assertEquals(topics, shown(activity.list));
    }

    @Test
    public void browseOpensAFolderAndBackReturnsThenLeaves() {
        tap(0);
        assertEquals(Arrays.asList("Articles"), shown(activity.list));
        activity.onBackPressed();
        assertEquals(topics, shown(activity.list));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void openShowsTheFirstQuestionWithItsCategoryOnly() {
        tap(1);
        // The first question has a category, so it gets the extra first line; the second question
        // has none.
        assertEquals("Greetings\nGuten Morgen! means:", text(activity.question));
        assertEquals(Arrays.asList("Good night", "Good morning", "Goodbye"), shown(activity.list));
        activity.next.performClick();
        assertEquals("An informal goodbye:", text(activity.question));
    }

    @Test
    public void answerShowsRightOrWrongOnce() {
        tap(1);
        // The second tap answers the first question with row 1, Good morning, the correct answer.
        tap(1);
        String right = "Right!\nGood morning\nMorgen is the morning.";
        assertEquals(right, text(activity.feedback));
        // The question is already answered, so this tap leaves the feedback unchanged.
        tap(0);
        assertEquals(right, text(activity.feedback));
        activity.next.performClick();
        tap(0);
        assertEquals("Wrong.\nTschüss\nTschüss is said to friends.", text(activity.feedback));
    }

    @Test
    public void skipAndScoreThenBackToTheTopics() {
        // First question right, second skipped with Next, third answered wrong with row 1, then
        // Next reaches the score.
        tap(1);
        tap(1);
        activity.next.performClick();
        activity.next.performClick();
        tap(1);
        activity.next.performClick();
        assertEquals("Correct: 1\nWrong: 1\nSkipped: 1\nTotal: 3", text(activity.question));
        assertEquals(android.view.View.GONE, activity.next.getVisibility());
        activity.onBackPressed();
        assertEquals(topics, shown(activity.list));
    }

    @Test
    public void reviewMarksKeepUpWithTheAnswers() {
        tap(1);
        tap(1);
        activity.next.performClick();
        tap(0);
        // The marks read right, wrong and not answered, in question order.
        assertEquals(Arrays.asList("✓ Guten Morgen! means:", "✗ An informal goodbye:", "– Wie geht es ___?"),
                shown(activity.review));
    }

    @Test
    public void panelDragIsOffDuringATestAndOnAtTheScore() {
        tap(1);
        // During a test the drag must not move the pane; three clicks on Next reach the score,
        // where it may.
        assertEquals(0, drag());
        for (int i = 0; i < 3; i++)
            activity.next.performClick();
        assertTrue(drag() > 0);
    }
}
