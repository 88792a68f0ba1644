package com.belvalin.framework.core.utils;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.belvalin.framework.core.qdzsrs.model.ExamBean;
import com.belvalin.framework.core.qdzsrs.model.ExamBeanAn;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the exam's paper and answers in a {@link DBManager} database. Values always go
 * into the SQL as parameters.
 */
public class SQLiteUtils {

	private final SQLiteDatabase db;

	private SQLiteUtils(SQLiteDatabase db) {
		this.db = db;
	}

	/** Opens the helper's database, read-only or for writing. */
	public static SQLiteUtils open(DBManager helper, boolean readOnly) {
		return new SQLiteUtils(readOnly ? helper.getReadableDatabase() : helper.getWritableDatabase());
	}

	/**
	 * Replaces the stored paper with these questions, numbered 1, 2, ... in their order, and starts
	 * an empty answer for each.
	 */
	public void saveExamList(List<ExamBean> exams) {
		db.beginTransaction();
		try {
			db.delete("exam", null, null);
			db.delete("answer", null, null);
			for (int i = 0; i < exams.size(); i++) {
				ExamBean exam = exams.get(i);
				ContentValues question = new ContentValues();
				question.put("seq", i + 1);
				question.put("pap001", exam.getPap001());
				question.put("que002", exam.getQue002());
				question.put("que003", exam.getQue003());
				question.put("que004", exam.getQue004());
				question.put("que009", exam.getQue009());
				question.put("que010", exam.getQue010());
				db.insert("exam", null, question);
				ContentValues answer = new ContentValues();
				answer.put("pap001", String.valueOf(i + 1));
				answer.putNull("pap002");
				answer.put("paper", exam.getPap001());
				db.insert("answer", null, answer);
			}
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}
	}

	/** The stored paper, in its order; each question's que008 is its number. */
	public List<ExamBean> queryExamList() {
		List<ExamBean> exams = new ArrayList<ExamBean>();
		Cursor c = db.query("exam", new String[] {"pap001", "que002", "que003", "que004", "seq", "que009",
				"que010"}, null, null, null, null, "seq");
		try {
			while (c.moveToNext()) {
				exams.add(new ExamBean(c.getString(0), c.getString(1), c.getString(2), c.getString(3),
						c.getString(4), c.getString(5), c.getString(6)));
			}
		} finally {
			c.close();
		}
		return exams;
	}

	/** Keeps the answer to the question of that number of the paper. */
	public void saveAnswer(String answer, String index, String paper) {
		ContentValues values = new ContentValues();
		values.put("pap002", answer);
		values.put("paper", paper);
		db.update("answer", values, "pap001 = ?", new String[] {index});
	}

	/** Every question's answer, in paper order; an unanswered question's pap002 is null. */
	public List<ExamBeanAn> queryAnswers() {
		List<ExamBeanAn> answers = new ArrayList<ExamBeanAn>();
		Cursor c = db.query("answer", new String[] {"pap001", "pap002"}, null, null, null, null,
				"CAST(pap001 AS INTEGER)");
		try {
			while (c.moveToNext()) {
				answers.add(new ExamBeanAn(c.getString(0), c.getString(1)));
			}
		} finally {
			c.close();
		}
		return answers;
	}
}
