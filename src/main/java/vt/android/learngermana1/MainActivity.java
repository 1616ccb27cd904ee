/*
 * Runs the whole quiz on one screen, and the nullness of testData decides the mode. While it is
 * null, the main list shows the children of the DataItem on top of folders, and a tap either
 * pushes a folder or loads a test through LocalQestionController. Once a test is open, taps answer
 * the question at position. showQuestion moves position forward, and past the last question it
 * counts up the score from answerReview. showReview rebuilds the review pane after every change,
 * and the panel's sliding is turned off for the duration of a test.
 */
package vt.android.learngermana1;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import vt.android.learngermana1.controller.LocalQestionController;
import vt.android.learngermana1.model.DataItem;
import vt.android.learngermana1.model.ItemAnswerReview;
import vt.android.learngermana1.model.ObjectScore;
import vt.android.learngermana1.model.Question;
import vt.android.learngermana1.model.TestData;
import vt.android.learngermana1.views.SlidingPanelWithoutSwipe;

/**
 * The app's one screen: browses the topic tree, runs a test question by question and shows its
 * score, with the test's review in the sliding pane.
 */
public class MainActivity extends Activity implements AdapterView.OnItemClickListener {

    /**
     * Its sliding is switched with setCanslide: off when a test opens, on again at the score.
     */
    SlidingPanelWithoutSwipe panel;
    ListView list;
    ListView review;
    TextView question;
    TextView feedback;
    View next;

    /** The listed folder on top, the root at the bottom. */
    ArrayDeque<DataItem> folders = new ArrayDeque<>();
    /** The open test, null while topics are listed. */
    TestData testData;
    /**
     * Holds the answered and correct flags of the open test, one pair per question. It is rebuilt
     * for every test and must exist before showQuestion or showReview runs.
     */
    ItemAnswerReview answerReview;
    /**
     * Index of the question on screen; it equals testData.size() on the score screen.
     */
    int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        panel = findViewById(R.id.panel);
        list = findViewById(R.id.list);
        review = findViewById(R.id.review);
        question = findViewById(R.id.question);
        feedback = findViewById(R.id.feedback);
        next = findViewById(R.id.next);
        list.setOnItemClickListener(this);
        // Next moves on whether or not the question was answered, so a question passed this way
        // stays unanswered and counts as skipped.
        next.setOnClickListener(v -> showQuestion(position + 1));
        LocalQestionController controller = LocalQestionController.getInstance();
        // The data must be loaded before getDataItem is read. The root pushed here stays at the
        // bottom, because onBackPressed never pops the last folder.
        controller.loadDataItem(this);
        folders.push(controller.getDataItem());
        showTopics();
    }

    public void showTopics() {
        // Clearing the test first puts onItemClick back in browsing mode and makes show hide Next.
        testData = null;
        List<String> names = new ArrayList<>();
        for (DataItem item : folders.peek().getChildren())
            names.add(item.getDisplay());
        question.setText(folders.peek().getDisplay());
        show(names);
    }

    /** Lists the items under the question, with no feedback, and Next while a question shows. */
    private void show(List<String> items) {
        feedback.setText("");
        // With a three-question test, positions 0 to 2 show Next and position 3, the score, hides
        // it.
        next.setVisibility(testData != null && position < testData.size() ? View.VISIBLE : View.GONE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        if (testData == null) {
            // pos indexes the top folder's children in the same order showTopics listed them.
            DataItem item = folders.peek().getChildren().get(pos);
            if (!item.isFileTest()) {
                folders.push(item);
                showTopics();
                return;
            }
            testData = LocalQestionController.getInstance().loadTestData(this, item.getFileName());
            // A test that cannot be loaded leaves testData null, so the screen stays on the topic
            // list.
            if (testData == null)
                return;
            answerReview = new ItemAnswerReview(testData);
            panel.setCanslide(false);
            showQuestion(0);
        } else if (!answerReview.isAnswered(position)) {
            Question current = testData.get(position);
            answerReview.setAnswered(position, true);
            // The tapped row index is passed on as the answer, since show listed getAnswers in
            // order. Note that setCorrect takes the value first and the index second.
            answerReview.setCorrect(current.checkCorrectAnswer(pos), position);
            showReview();
            feedback.setText(getString(answerReview.isCorrect(position) ? R.string.right : R.string.wrong)
                    + "\n" + current.getCorrectAnswerAsString() + "\n" + current.getExplanation());
        }
    }

    /** Shows the question at pos, or after the last one the score; an unanswered one is skipped. */
    public void showQuestion(int pos) {
        // position is set first because show reads it to decide whether Next is visible.
        position = pos;
        showReview();
        if (pos < testData.size()) {
            Question current = testData.get(pos);
            String title = current.getQuestion();
            question.setText(current.isCategory() ? current.getCategory() + "\n" + title : title);
            show(current.getAnswers());
            return;
        }
        int correct = 0;
        int wrong = 0;
        // Here pos equals testData.size(). Correct is checked before answered, and anything left
        // is skipped: with 1 right and 1 wrong out of 3, the skip count is 3 - 1 - 1 = 1.
        for (int i = 0; i < pos; i++) {
            if (answerReview.isCorrect(i))
                correct++;
            else if (answerReview.isAnswered(i))
                wrong++;
        }
        ObjectScore score = new ObjectScore(correct, wrong, pos - correct - wrong, pos);
        question.setText(getString(R.string.score, score.getCorrect(), score.getWrong(), score.getSkip(),
                score.getTotalQuestions()));
        show(new ArrayList<>());
        panel.setCanslide(true);
    }

    /** Lists the test's questions in the review pane, each marked by how it was answered. */
    public void showReview() {
        List<String> marks = new ArrayList<>();
        // Builds one row per question, in test order, each filled with that question's getMeaning
        // text.
        for (int i = 0; i < answerReview.getSize(); i++) {
            int mark = !answerReview.isAnswered(i) ? R.string.not_answered
                    : answerReview.isCorrect(i) ? R.string.answered_right : R.string.answered_wrong;
            marks.add(getString(mark, answerReview.getMeaning(i)));
        }
        review.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, marks));
    }

    @Override
    public void onBackPressed() {
        // While browsing, Back pops a folder until only the root remains, and then leaves the
        // activity. During a test or on the score, it falls through to showTopics, which drops the
        // test and lists the folder it was opened from again.
        if (testData == null && folders.size() > 1)
            folders.pop();
        else if (testData == null) {
            super.onBackPressed();
            return;
        }
        showTopics();
    }
}
