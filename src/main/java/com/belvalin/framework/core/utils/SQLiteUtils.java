package com.belvalin.framework.core.utils;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.belvalin.framework.core.qdzsrs.model.ExamBean;
import com.belvalin.framework.core.qdzsrs.model.ExamBeanAn;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the online exam's paper and answers in a DBManager database. Values go into
 * the SQL as parameters.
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
     * Stores a new paper in place of the last one: its questions in order, and for each an
     * unanswered answer row numbered from 1, as the pager numbers the questions.
     */
    public void saveExamList(List<ExamBean> exams) {
        db.beginTransaction();
        try {
            db.delete("exam", null, null);
            db.delete("answer", null, null);
            for (int i = 0; i < exams.size(); i++) {
                ExamBean exam = exams.get(i);
                ContentValues question = new ContentValues();
                question.put("_id", i + 1);
                question.put("pap001", exam.getPap001());
                question.put("que002", exam.getQue002());
                question.put("que003", exam.getQue003());
                question.put("que004", exam.getQue004());
                question.put("que009", exam.getQue009());
                question.put("que010", exam.getQue010());
                db.insert("exam", null, question);
                ContentValues answer = new ContentValues();
                answer.put("pap001", i + 1);
                answer.putNull("pap002");
                answer.put("paper", exam.getPap001());
                db.insert("answer", null, answer);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** The stored paper's questions in paper order. */
    public List<ExamBean> queryExamList() {
        List<ExamBean> exams = new ArrayList<ExamBean>();
        Cursor c = db.query("exam", new String[] {"pap001", "que002", "que003", "que004", "que009", "que010"},
                null, null, null, null, "_id");
        try {
            while (c.moveToNext()) {
                ExamBean exam = new ExamBean();
                exam.setPap001(c.getString(0));
                exam.setQue002(c.getString(1));
                exam.setQue003(c.getString(2));
                exam.setQue004(c.getString(3));
                exam.setQue009(c.getString(4));
                exam.setQue010(c.getString(5));
                exams.add(exam);
            }
        } finally {
            c.close();
        }
        return exams;
    }

    /** Records the answer to the question numbered index of the paper. */
    public void saveAnswer(String answer, String index, String paper) {
        ContentValues values = new ContentValues();
        values.put("pap002", answer);
        db.update("answer", values, "pap001 = ? AND paper = ?", new String[] {index, paper});
    }

    /** Every question's answer in question order; pap002 is null for one not answered. */
    public List<ExamBeanAn> queryAnswers() {
        List<ExamBeanAn> answers = new ArrayList<ExamBeanAn>();
        Cursor c = db.query("answer", new String[] {"pap001", "pap002"}, null, null, null, null, "pap001");
        try {
            while (c.moveToNext()) {
                answers.add(new ExamBeanAn(c.getString(0), c.isNull(1) ? null : c.getString(1)));
            }
        } finally {
            c.close();
        }
        return answers;
    }
}
