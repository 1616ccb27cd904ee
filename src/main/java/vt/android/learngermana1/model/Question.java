/*
 * One multiple-choice question filled by Gson: a title, an answer list, the index of the correct
 * answer, an explanation and an optional category. Answers are addressed by zero-based position,
 * and correctAnswer is compared with those positions.
 */
package vt.android.learngermana1.model;

import java.util.ArrayList;

public class Question {

    public String questionTitle;
    public ArrayList<String> answers;
    public int correctAnswer;
    public String explanation;
    public String category;

    public Question() {
    }

    public ArrayList<String> getAnswers() {
        return answers;
    }

    public String getCategory() {
        return category;
    }

    public int getCorrectAnswer() {
        return correctAnswer;
    }

    public String getExplanation() {
        return explanation;
    }

    public String getQuestion() {
        // A null title is replaced by an empty string and stored, so later calls and toString see
        // "" rather than null.
        if (this.questionTitle == null)
            this.questionTitle = "";
        return this.questionTitle;
    }

    public boolean hasAnswer(int pos) {
        String answer = getAnswer(pos);
        // Example: an answer of "" counts as absent, and a pos outside the list throws from get.
        return answer != null && answer.length() > 0;
    }

    public String getAnswer(int pos) {
        return this.answers.get(pos);
    }

    public boolean isCategory() {
        // A null or empty category means the question has none; hasCategory gives the same answer.
        return this.category != null && this.category.length() > 0;
    }

    public boolean hasCategory() {
        return isCategory();
    }

    public void setAnswers(ArrayList<String> answers) {
        this.answers = answers;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCorrectAnswer(int correctAnswer) {
        this.correctAnswer = correctAnswer;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public void setQuestion(String question) {
        this.questionTitle = question;
    }

    public String getCorrectAnswerAsString() {
        // Trims the text at index correctAnswer and throws if that index is outside answers.
        return getAnswer(correctAnswer).trim();
    }

    public boolean checkCorrectAnswer(int pos) {
        return correctAnswer == pos;
    }

    @Override
    public String toString() {
        return questionTitle + "\n" + answers;
    }

}
