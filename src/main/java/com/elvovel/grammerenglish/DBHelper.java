/*
 * Opens grammar.db through SQLiteOpenHelper at version 1, so onCreate runs only on the first open
 * of a new database file and reads the asset once. That open is the first getReadableDatabase or
 * getWritableDatabase call. Later lookups go through getTableCurrentAffairs, one query per id.
 */
package com.elvovel.grammerenglish;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The question bank. On first open it creates its table and fills it from assets/questions.txt,
 * a row a line: id, question, options, right index, separated by tabs.
 */
public class DBHelper extends SQLiteOpenHelper {
	private static final String DATABASE_NAME = "grammar.db";
	private static final String TABLE = "current_affairs";
	private Context context;

	public DBHelper(Context context) {
		super(context, DATABASE_NAME, null, 1);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE " + TABLE
				+ " (id INTEGER PRIMARY KEY, content TEXT, answer TEXT, correct_answer TEXT)");
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(
				context.getAssets().open("questions.txt"), StandardCharsets.UTF_8))) {
			String line;
			while ((line = reader.readLine()) != null) {
				if (!line.isEmpty()) {
					// Splitting on tabs gives the bind values id, content, answer, correct_answer
					// in column order. A repeated id breaks the primary key and execSQL throws.
					// SQLiteOpenHelper runs onCreate in a transaction, so the whole load is then
					// rolled back.
					db.execSQL("INSERT INTO " + TABLE + " VALUES (?, ?, ?, ?)", line.split("\t"));
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read the question bank", e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/** The row with this id, or null where the bank has none. */
	public TableCurrentAffairs getTableCurrentAffairs(String id) {
		SQLiteDatabase db = getReadableDatabase();
		// The id is bound as text, and the INTEGER column's affinity makes "1001" equal to row
		// 1001.
		Cursor cursor = db.query(TABLE, new String[] { "content", "answer", "correct_answer" },
				"id = ?", new String[] { id }, null, null, null);
		TableCurrentAffairs row = null;
		if (cursor.moveToFirst()) {
			row = new TableCurrentAffairs(cursor.getString(0), cursor.getString(1),
					cursor.getString(2));
		}
		cursor.close();
		db.close();
		return row;
	}
}
