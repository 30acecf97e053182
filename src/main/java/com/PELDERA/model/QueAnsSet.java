/*
 * Question and answer pair set together by setQuesAns; until it is called both getters return
 * null.
 */
package com.PELDERA.model;

public class QueAnsSet {
	String Ques;
	String Ans;

	public void setQuesAns(String que, String ans) {
		Ques = que;
		Ans = ans;
	}

	public String getQues() {
		return Ques;
	}

	public String getAns() {
		return Ans;
	}
}
