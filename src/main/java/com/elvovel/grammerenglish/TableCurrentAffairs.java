/*
 * Plain holder for one bank row, filled by DBHelper and read by the screens. It parses nothing, so
 * "a_____an_____the_____some" with "1" names "an" only after the caller splits the options and
 * parses the index.
 */
package com.elvovel.grammerenglish;

/**
 * One row of the question bank. The answer holds the options joined by five underscores, and the
 * correct answer is the 0-based index of the right option as a String.
 */
public class TableCurrentAffairs {
	private String content, answer, correctAnswer;

	public TableCurrentAffairs(String content, String answer, String correctAnswer) {
		this.content = content;
		this.answer = answer;
		this.correctAnswer = correctAnswer;
	}

	public String getContent() {
		return content;
	}

	public String getAnswer() {
		return answer;
	}

	public String getCorrectAnswer() {
		return correctAnswer;
	}
}
