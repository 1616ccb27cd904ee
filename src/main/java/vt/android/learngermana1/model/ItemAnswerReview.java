/*
 * Records for each question index of a TestData whether it was answered and whether it was right.
 * Unset positions read false from the SparseBooleanArrays. getSize and getMeaning use the wrapped
 * TestData and ignore the size and meanings fields.
 */
package vt.android.learngermana1.model;

import android.util.SparseBooleanArray;

import java.util.ArrayList;

public class ItemAnswerReview {
	public int size;
	public SparseBooleanArray correct = new SparseBooleanArray();
	public SparseBooleanArray answered = new SparseBooleanArray();
	public ArrayList<String> meanings = new ArrayList<String>();

	public TestData testData;

    public ItemAnswerReview(TestData testData) {
        this.testData = testData;
    }

	public String getMeaning(int pos){
		return testData.get(pos).getQuestion();
	}
	
	public int getSize(){
		return testData.size();
	}
	
	public boolean isAnswered(int pos) {
		return answered.get(pos);
	}

	public boolean isCorrect(int pos) {
		return correct.get(pos);
	}

	public void setAnswered(int pos, boolean isAnswered) {
		answered.put(pos, isAnswered);
	}

	/**
	 * The value comes first and the position second, the reverse of setAnswered.
	 */
	public void setCorrect(boolean isCorrect, int pos) {
		correct.put(pos, isCorrect);
	}
}
