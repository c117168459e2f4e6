/*
 * Stores the questions of online tests and their results in two SQLite tables and reads them back
 * as OnlineQuestion objects. insertQuestion and insertResult each write one row; a result is tied
 * to its question by ot_q_map_id, which is unique in both tables, and questions are grouped into a
 * test by fk_ot_id. getQuestions and countQuestions read a test's questions, getQuestionResults
 * and countResults read only the questions that have a matching result row, and countAnswered
 * counts questions with a selected answer. The readers map columns by position, so they depend on
 * the exact column order set in onCreate.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.data.OnlineQuestion;

import java.util.ArrayList;
import java.util.List;

public class OnlineTestDatabase extends SQLiteOpenHelper {
    /**
     * getQuestionResults uses these fields and replaces questionList on each call; getQuestions
     * and getQuestionSummaries declare locals with the same names and leave the fields untouched.
     */
    public SQLiteDatabase database;
    public List<OnlineQuestion> questionList;
    public OnlineQuestion currentQuestion;

    public OnlineTestDatabase(Context context, String databaseName) {
        super(context, databaseName, null, 10);
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        this.database = db;
        // Column positions run from qui_id at 0 to ot_q_map_id at 34, and getQuestions and
        // getQuestionResults read by these positions. ot_q_map_id is not null and unique, so each
        // mapping id can belong to only one question row.
        String sqlUserString = "CREATE TABLE IF NOT EXISTS OnlineTest("
                + "qui_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "fk_ot_id INTEGER , "

                + "ot_ques_type TEXT,"
                + "ot_question TEXT,"
                + "ot_question_image TEXT,"
                + "ot_para_name TEXT,"
                + "ot_para_desc TEXT,"

                + "ot_option1 TEXT,"
                + "ot_option1_ans TEXT,"
                + "ot_option1_img TEXT,"

                + "ot_option2 TEXT,"
                + "ot_option2_ans TEXT,"
                + "ot_option2_img TEXT,"

                + "ot_option3 TEXT,"
                + "ot_option3_ans TEXT,"
                + "ot_option3_img TEXT,"

                + "ot_option4 TEXT,"
                + "ot_option4_ans TEXT,"
                + "ot_option4_img TEXT,"

                + "ot_option5 TEXT,"
                + "ot_option5_ans TEXT,"
                + "ot_option5_img TEXT,"

                + "ot_instruction TEXT,"

                + "ot_distruction1 TEXT,"
                + "ot_distruction2 TEXT,"

                + "ot_currect_answer TEXT,"
                + "ot_currect_ans_expt TEXT,"

                + "ot_negative_marks TEXT,"
                + "ot_marks TEXT,"

                + "currect_ans_seq TEXT,"
                + "selectedAnswer TEXT,"
                + "current_timestamp TEXT,"

                + "correct_ans_count TEXT,"
                + "question_id INTEGER,"
                + "ot_q_map_id INTEGER not null unique"
                + ")";


        db.execSQL(sqlUserString);

        // In the select * of the join, these columns follow the 35 question columns, so key_id
        // lands at 35 and ol_r_ot_ques_type at 52. ot_q_map_id is unique here too, which allows at
        // most one result row per question.
        String tableCreate = "create table if not exists OnlineTestResultTable" + " " +
                "( key_id integer primary key autoincrement, " +
                "int_question_id INTEGER, " +
                "ot_id INTEGER, " +
                "ot_q_map_id INTEGER not null unique, " +

                "ot_option1_ans TEXT, " +
                "ot_option2_ans TEXT, " +
                "ot_option3_ans TEXT, " +
                "ot_option4_ans TEXT, " +
                "ot_option5_ans TEXT, " +

                "ot_instruction TEXT, " +
                "ot_currect_ans_expt TEXT, " +
                "no_of_ques_attempt INTEGER, " +
                "no_of_correct_ans INTEGER, " +

                "currect_ans_seq TEXT, " +
                "ot_currect_answer TEXT, " +
                "ot_stud_ans_status TEXT, " +
                "ot_stud_ans TEXT, " +
                "ol_r_ot_ques_type TEXT)";

        db.execSQL(tableCreate);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops both tables, so all stored questions and results are lost before
        // onCreate builds them again.
        db.execSQL("DROP TABLE IF EXISTS OnlineTest");
        db.execSQL("DROP TABLE IF EXISTS OnlineTestResultTable");

        database = db;

        onCreate(database);
    }

    /**
     * Adds one question row. If otQMapId is null it breaks the not null rule, and if it repeats an
     * existing value it breaks the unique rule; in either case SQLiteDatabase.insert returns -1
     * and no row is added.
     */
    public void insertQuestion(
            Integer fkOtId,
            String otQuesType,
            String otQuestion,
            String otQuestionImage,
            String otParaName,
            String otParaDesc,
            String otOption1,
            String otOption1Ans,
            String otOption1Img,
            String otOption2,
            String otOption2Ans,
            String otOption2Img,
            String otOption3,
            String otOption3Ans,
            String otOption3Img,
            String otOption4,
            String otOption4Ans,
            String otOption4Img,
            String otOption5,
            String otOption5Ans,
            String otOption5Img,
            String otInstruction,
            String otDistruction1,
            String otDistruction2,
            String otCurrectAnswer,
            String otCurrectAnsExpt,
            String otNegativeMarks,
            String otMarks,
            String currectAnsSeq,
            String current_timestamp,
            String correct_ans_count,
            String question_id,
            Integer otQMapId

    ) {
        ContentValues values = new ContentValues();
        // intValue() unboxes the argument, so a null fkOtId throws a NullPointerException before
        // anything is written.
        values.put("fk_ot_id", fkOtId.intValue());
        values.put("ot_ques_type", otQuesType);
        values.put("ot_question", otQuestion);
        values.put("ot_question_image", otQuestionImage);
        values.put("ot_para_name", otParaName);
        values.put("ot_para_desc", otParaDesc);
        values.put("ot_option1", otOption1);
        values.put("ot_option1_ans", otOption1Ans);
        values.put("ot_option1_img", otOption1Img);
        values.put("ot_option2", otOption2);
        values.put("ot_option2_ans", otOption2Ans);
        values.put("ot_option2_img", otOption2Img);
        values.put("ot_option3", otOption3);
        values.put("ot_option3_ans", otOption3Ans);
        values.put("ot_option3_img", otOption3Img);
        values.put("ot_option4", otOption4);
        values.put("ot_option4_ans", otOption4Ans);
        values.put("ot_option4_img", otOption4Img);
        values.put("ot_option5", otOption5);
        values.put("ot_option5_ans", otOption5Ans);
        values.put("ot_option5_img", otOption5Img);
        values.put("ot_instruction", otInstruction);
        values.put("ot_distruction1", otDistruction1);
        values.put("ot_distruction2", otDistruction2);
        values.put("ot_currect_answer", otCurrectAnswer);
        values.put("ot_currect_ans_expt", otCurrectAnsExpt);
        values.put("ot_negative_marks", otNegativeMarks);
        values.put("ot_marks", otMarks);
        values.put("currect_ans_seq", currectAnsSeq);
        // New questions start with no selected answer, so countAnswered counts a question only
        // after a value is written into selectedAnswer.
        values.put("selectedAnswer", (String) null);
        values.put("current_timestamp", current_timestamp);
        values.put("correct_ans_count", correct_ans_count);
        // question_id arrives as text, but the column has INTEGER affinity, so SQLite stores
        // numeric text such as "42" as the integer 42; the readers get it back with getString.
        values.put("question_id", question_id);
        values.put("ot_q_map_id", otQMapId);

        database = getWritableDatabase();
        database.insert("OnlineTest", null, values);
    }

    /**
     * Adds one result row for a question. ot_q_map_id links it to the question with the same
     * value, and the not null and unique rules apply here as well, so a second result for the same
     * mapping id is not stored. A null Integer argument stores SQL NULL.
     */
    public void insertResult(Integer int_question_id,
                             Integer ot_id,
                             Integer ot_q_map_id,

                             String ot_option1_ans,
                             String ot_option2_ans,
                             String ot_option3_ans,
                             String ot_option4_ans,
                             String ot_option5_ans,

                             String ot_instruction,
                             String ot_currect_ans_expt,
                             Integer no_of_ques_attempt,
                             Integer no_of_correct_ans,

                             String currect_ans_seq,
                             String ot_currect_answer,
                             String ot_stud_ans_status,
                             String ot_stud_ans,
                             String ol_r_ot_ques_type) {

        ContentValues values = new ContentValues();
        values.put("int_question_id", int_question_id);
        values.put("ot_id", ot_id);
        values.put("ot_q_map_id", ot_q_map_id);

        values.put("ot_option1_ans", ot_option1_ans);
        values.put("ot_option2_ans", ot_option2_ans);
        values.put("ot_option3_ans", ot_option3_ans);
        values.put("ot_option4_ans", ot_option4_ans);
        values.put("ot_option5_ans", ot_option5_ans);

        values.put("ot_instruction", ot_instruction);
        values.put("ot_currect_ans_expt", ot_currect_ans_expt);
        values.put("no_of_ques_attempt", no_of_ques_attempt);
        values.put("no_of_correct_ans", no_of_correct_ans);

        values.put("currect_ans_seq", currect_ans_seq);
        values.put("ot_currect_answer", ot_currect_answer);
        values.put("ot_stud_ans_status", ot_stud_ans_status);
        values.put("ot_stud_ans", ot_stud_ans);
        values.put("ol_r_ot_ques_type", ol_r_ot_ques_type);

        database = getWritableDatabase();
        database.insert("OnlineTestResultTable", null, values);

    }

    /**
     * Returns all questions whose fk_ot_id matches, or an empty list if none match. The id is
     * bound as text, and because fk_ot_id has INTEGER affinity, SQLite turns "7" into 7 before
     * comparing, so numeric ids still match.
     */
    public List<OnlineQuestion> getQuestions(String otId) {

        List<OnlineQuestion> questionList = new ArrayList<>();
        OnlineQuestion currentQuestion;

        String query = "select * from OnlineTest where fk_ot_id=?";
        database = getReadableDatabase();
        // A null otId becomes the text "null" through String.valueOf, and that matches no row.
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(otId)});
        while (cursor.moveToNext()) {
            currentQuestion = new OnlineQuestion();

            // These indexes follow the OnlineTest column order in onCreate; adding or moving a
            // column there shifts every index below.
            currentQuestion.setId(cursor.getInt(0));
            currentQuestion.setFkOtId(cursor.getInt(1));
            currentQuestion.setQuesType(cursor.getString(2));
            currentQuestion.setQuestion(cursor.getString(3));
            currentQuestion.setQuestionImage(cursor.getString(4));
            currentQuestion.setParaName(cursor.getString(5));
            currentQuestion.setParaDesc(cursor.getString(6));

            currentQuestion.setOption1(cursor.getString(7));
            currentQuestion.setOption1Ans(cursor.getString(8));
            currentQuestion.setOption1Img(cursor.getString(9));
            currentQuestion.setOption2(cursor.getString(10));
            currentQuestion.setOption2Ans(cursor.getString(11));
            currentQuestion.setOption2Img(cursor.getString(12));
            currentQuestion.setOption3(cursor.getString(13));
            currentQuestion.setOption3Ans(cursor.getString(14));
            currentQuestion.setOption3Img(cursor.getString(15));
            currentQuestion.setOption4(cursor.getString(16));
            currentQuestion.setOption4Ans(cursor.getString(17));
            currentQuestion.setOption4Img(cursor.getString(18));
            currentQuestion.setOption5(cursor.getString(19));
            currentQuestion.setOption5Ans(cursor.getString(20));
            currentQuestion.setOption5Img(cursor.getString(21));

            currentQuestion.setInstruction(cursor.getString(22));
            currentQuestion.setDistruction1(cursor.getString(23));
            currentQuestion.setDistruction2(cursor.getString(24));

            currentQuestion.setCorrectAnswer(cursor.getString(25));
            currentQuestion.setCorrectAnsExpt(cursor.getString(26));

            currentQuestion.setNegativeMarks(cursor.getString(27));
            currentQuestion.setMarks(cursor.getString(28));

            currentQuestion.setCorrectAnsSeq(cursor.getString(29));
            // Position 30 is selectedAnswer, which insertQuestion stores as null, so an unanswered
            // question carries a null here.
            currentQuestion.setSelectedAnswer(cursor.getString(30));
            currentQuestion.setCurrentTimestamp(cursor.getString(31));

            currentQuestion.setCorrectAnsCount(cursor.getString(32));
            currentQuestion.setQuestionId(cursor.getString(33));
            currentQuestion.setQMapId(cursor.getInt(34));


            questionList.add(currentQuestion);
        }
        cursor.close();

        return questionList;
    }

    /**
     * Reads the same rows as getQuestions but fills only the question image and the five option
     * images. Every other field of each OnlineQuestion keeps the value its constructor gives it.
     */
    public List<OnlineQuestion> getQuestionSummaries(String otId) {

        List<OnlineQuestion> questionList = new ArrayList<>();
        OnlineQuestion currentQuestion;

        String query = "select * from OnlineTest where fk_ot_id = ?";
        database = getReadableDatabase();
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(otId)});
        while (cursor.moveToNext()) {
            currentQuestion = new OnlineQuestion();

            currentQuestion.setQuestionImage(cursor.getString(4));

            currentQuestion.setOption1Img(cursor.getString(9));
            currentQuestion.setOption2Img(cursor.getString(12));
            currentQuestion.setOption3Img(cursor.getString(15));
            currentQuestion.setOption4Img(cursor.getString(18));
            currentQuestion.setOption5Img(cursor.getString(21));

            questionList.add(currentQuestion);
        }

        return questionList;
    }

    /**
     * This is an inner join, so a question appears only when a result row shares its ot_q_map_id.
     * For example, a test with 10 questions and results for 6 of them yields 6 entries.
     */
    public List<OnlineQuestion> getQuestionResults(String otId) {

        questionList = new ArrayList<>();

        String query = "select * from OnlineTest join OnlineTestResultTable " +
                "ON OnlineTest.ot_q_map_id=OnlineTestResultTable.ot_q_map_id " +
                "where OnlineTest.fk_ot_id =?";
        database = getWritableDatabase();
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(otId)});
        while (cursor.moveToNext()) {
            currentQuestion = new OnlineQuestion();

            // Indexes 0 to 34 are the question columns, the same as in getQuestions.
            currentQuestion.setId(cursor.getInt(0));
            currentQuestion.setFkOtId(cursor.getInt(1));
            currentQuestion.setQuesType(cursor.getString(2));
            currentQuestion.setQuestion(cursor.getString(3));
            currentQuestion.setQuestionImage(cursor.getString(4));
            currentQuestion.setParaName(cursor.getString(5));
            currentQuestion.setParaDesc(cursor.getString(6));

            currentQuestion.setOption1(cursor.getString(7));
            currentQuestion.setOption1Ans(cursor.getString(8));
            currentQuestion.setOption1Img(cursor.getString(9));
            currentQuestion.setOption2(cursor.getString(10));
            currentQuestion.setOption2Ans(cursor.getString(11));
            currentQuestion.setOption2Img(cursor.getString(12));
            currentQuestion.setOption3(cursor.getString(13));
            currentQuestion.setOption3Ans(cursor.getString(14));
            currentQuestion.setOption3Img(cursor.getString(15));
            currentQuestion.setOption4(cursor.getString(16));
            currentQuestion.setOption4Ans(cursor.getString(17));
            currentQuestion.setOption4Img(cursor.getString(18));
            currentQuestion.setOption5(cursor.getString(19));
            currentQuestion.setOption5Ans(cursor.getString(20));
            currentQuestion.setOption5Img(cursor.getString(21));

            currentQuestion.setInstruction(cursor.getString(22));
            currentQuestion.setDistruction1(cursor.getString(23));
            currentQuestion.setDistruction2(cursor.getString(24));

            currentQuestion.setCorrectAnswer(cursor.getString(25));
            currentQuestion.setCorrectAnsExpt(cursor.getString(26));

            currentQuestion.setNegativeMarks(cursor.getString(27));
            currentQuestion.setMarks(cursor.getString(28));

            currentQuestion.setCorrectAnsSeq(cursor.getString(29));
            currentQuestion.setSelectedAnswer(cursor.getString(30));
            currentQuestion.setCurrentTimestamp(cursor.getString(31));

            currentQuestion.setCorrectAnsCount(cursor.getString(32));
            currentQuestion.setQuestionId(cursor.getString(33));
            currentQuestion.setQMapId(cursor.getInt(34));
            // column 35 is the result table's key_id
            currentQuestion.setKeyId(cursor.getInt(35));

            // Indexes 36 to 52 follow the result table's column order; 38 holds the same value as
            // 34 because the join matches on that column.
            currentQuestion.setIntQuestionId(cursor.getInt(36));
            currentQuestion.setOtId(cursor.getInt(37));
            currentQuestion.setOtQMapId(cursor.getInt(38));

            currentQuestion.setResultOption1Ans(cursor.getString(39));
            currentQuestion.setResultOption2Ans(cursor.getString(40));
            currentQuestion.setResultOption3Ans(cursor.getString(41));
            currentQuestion.setResultOption4Ans(cursor.getString(42));
            currentQuestion.setResultOption5Ans(cursor.getString(43));

            currentQuestion.setResultInstruction(cursor.getString(44));
            currentQuestion.setResultCorrectAnsExpt(cursor.getString(45));
            currentQuestion.setNoOfQuesAttempt(cursor.getInt(46));
            currentQuestion.setNoOfCorrectAns(cursor.getInt(47));

            currentQuestion.setResultCorrectAnsSeq(cursor.getString(48));
            currentQuestion.setResultCorrectAnswer(cursor.getString(49));
            currentQuestion.setStudAnsStatus(cursor.getString(50));
            currentQuestion.setStudAns(cursor.getString(51));
            currentQuestion.setOlrOtQuesType(cursor.getString(52));

            questionList.add(currentQuestion);
        }

        return questionList;
    }

    /**
     * Counts by loading every matching row and taking the cursor's row count, so the result equals
     * the size of the list getQuestions returns for the same id.
     */
    public int countQuestions(String otId) {
        String countQuery = "select * from OnlineTest where fk_ot_id=?";
        database = getReadableDatabase();
        Cursor cursor = database.rawQuery(countQuery, new String[]{String.valueOf(otId)});
        int count = cursor.getCount();

        cursor.close();
        return count;
    }

    /**
     * Uses the same join and filter as getQuestionResults, so it equals that list's size;
     * questions without a result row are not counted.
     */
    public int countResults(String otId) {
        String countQuery = "select * from OnlineTest join OnlineTestResultTable " +
                "ON OnlineTest.ot_q_map_id=OnlineTestResultTable.ot_q_map_id " +
                "where OnlineTest.fk_ot_id =?";
        database = getReadableDatabase();
        Cursor cursor = database.rawQuery(countQuery, new String[]{String.valueOf(otId)});
        int count = cursor.getCount();

        cursor.close();
        return count;
    }

    /**
     * Returns the number as text. count(*) always produces exactly one row, so the loop reads a
     * single value: "3" when three questions of the test have a selectedAnswer, and "0" when none
     * do.
     */
    public String countAnswered(String otId) {

        String answeredQuery = "Select count(*) from OnlineTest where selectedAnswer is Not Null AND fk_ot_id=?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(answeredQuery, new String[]{String.valueOf(otId)});

        // The value stays null only if no cursor comes back.
        String count = null;
        if (cursor != null) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                count = cursor.getString(0);
                cursor.moveToNext();
            }
            cursor.close();
        }

        return count;
    }
}
