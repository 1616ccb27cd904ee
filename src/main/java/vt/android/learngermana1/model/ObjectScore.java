/*
 * Holds a result's correct, wrong and skipped counts and its total question count. The constructor
 * takes them in that order.
 */
package vt.android.learngermana1.model;

public class ObjectScore {
    public int totalQuestions = 0;
    public int wrong = 0;
    public int correct = 0;
    public int skip = 0;

    public ObjectScore(int correct, int wrong, int skip, int totalQuestions) {
        this.correct = correct;
        this.wrong = wrong;
        this.skip = skip;
        this.totalQuestions = totalQuestions;
    }

    public int getCorrect() {
        return correct;
    }

    public int getSkip() {
        return skip;
    }

    public int getTotalQuestions() {
        return totalQuestions;
    }

    public int getWrong() {
        return wrong;
    }
}
