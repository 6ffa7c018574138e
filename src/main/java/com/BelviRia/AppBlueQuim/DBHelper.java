/*
 * Wraps an SQLite database holding one table of pools, keyed by pool name, with a type, a volume
 * and a note. The constructor opens one writable connection through the nested SQLiteOpenHelper.
 * That helper creates the table on first open and drops and recreates it on a version change.
 * Every read and write then goes through the shared db field until cleanup closes it. Writes map a
 * Piscina's four getters onto the columns, and reads fill a Piscina through its setters by column
 * position, in the order fixed by COLS.
 */
package com.BelviRia.AppBlueQuim;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class DBHelper 
{
	
		private static final String CLASSNAME = DBHelper.class.getSimpleName();
		private static final String DB_NAME = "mispiscinas";
		private static final int DB_VERSION = 1;
		private static final String DB_TABLE_piscina = "piscina";
		public static String nombreC_piscina = "nombrePiscina";
		public static String tipoC_piscina = "tipoPiscina";
		public static String volumenC_piscina = "volumenPiscina";
		public static String observacionC_piscina = "observacionPiscina";

		private static final String DEVICE_ALERT_ENABLED_ZIP = "DAEZ99";
		
		
		/**
		 * Column order for every query here; reads use positions 0 to 3, so reordering this array
		 * changes which setter receives which value.
		 */
		private static final String[] COLS = {nombreC_piscina,tipoC_piscina,volumenC_piscina,observacionC_piscina};
		
		private final DBOpenHelper dbOpenHelper;
		private SQLiteDatabase db;

		public DBHelper(Context context) 
		{
			// establish the database
			dbOpenHelper = new DBOpenHelper(context, "WR_DATA", DB_VERSION);
			// Opening here makes getWritableDatabase run onCreate or onUpgrade during
			// construction, so the first DBHelper built on a device creates the table.
			establishDb();		
		}

		private void establishDb() 
		{
			// The null check keeps a single open connection per helper; cleanup sets db back to
			// null after closing it.
			if (db == null) 
			{
				db = dbOpenHelper.getWritableDatabase();
			}
		}

		public void cleanup() 
		{
			if (db != null) 
			{
				db.close();
				db = null;
			}
		}

		public void insertPiscina(Piscina piscina) 
		{		
			ContentValues values = new ContentValues();
			
			values.put(nombreC_piscina, piscina.getNombre());
			values.put(tipoC_piscina, piscina.getTipo());
			values.put(volumenC_piscina, piscina.getVolumen());
			values.put(observacionC_piscina, piscina.getObservacion());
			
			// insert returns -1 instead of throwing when the row is rejected, for example a second
			// pool with the same name, which breaks the primary key; the returned value is not
			// checked here.
			db.insert(DB_TABLE_piscina, null, values);
			
		}
		
		public void updatePiscina(String rowid, Piscina piscina) 
		{
			ContentValues values = new ContentValues();
			
			values.put("rowid", rowid);
			values.put(nombreC_piscina, piscina.getNombre());
			values.put(tipoC_piscina, piscina.getTipo());
			values.put(volumenC_piscina, piscina.getVolumen());
			values.put(observacionC_piscina, piscina.getObservacion());
			
			// replace issues INSERT OR REPLACE: the row whose rowid matches is replaced, and so is
			// any other row already holding the new name, since nombrePiscina is the primary key.
			db.replace(DB_TABLE_piscina, "rowid", values);
			
		}
		
		public Cursor getAllPiscina() 
		{
			ArrayList<Piscina> pis = new ArrayList<Piscina>();
			Cursor cursor = null;
			
			try 
			{
				// No selection or ordering, so every row comes back in whatever order SQLite
				// returns it.
				cursor = db.query(DB_TABLE_piscina, COLS, null, null, null, null, null);
				
				// get the total number of rows from the query
				int numRows = cursor.getCount();
				
				// go to the first row
				cursor.moveToFirst();
				
				for (int i = 0; i < numRows; ++i) 
				{
					Piscina piscina = new Piscina();
					piscina.setNombre(cursor.getString(0));
					piscina.setTipo(cursor.getString(1));
					piscina.setVolumen(cursor.getDouble(2));
					piscina.setObservacion(cursor.getString(3));
					
					pis.add(piscina);
					
					cursor.moveToNext();
				}
			}
			catch (SQLiteException se) 
			{
			
			}
			// The cursor is returned open and, after the loop, sits past the last row, so the
			// caller must close it and move it before reading; it is null if the query threw.
			return cursor;
		}
		
		public Piscina getPiscina(String rowid)
		{
			Piscina piscina = null;
			Cursor cursor = null;
			
			try 
			{
				// Distinct lookup on the table's implicit rowid, so at most one row can match.
				cursor = db.query(true, DB_TABLE_piscina, COLS, 
									"rowid= ?", new String[] {rowid}, null, null, null, null);
			
			if ((cursor.getCount() > 0)) 
			
			{
				cursor.moveToFirst();
				piscina = new Piscina();
				piscina.setNombre(cursor.getString(0));
				piscina.setTipo(cursor.getString(1));
				piscina.setVolumen(cursor.getDouble(2));
				piscina.setObservacion(cursor.getString(3));
				
			}
			}
			catch (SQLiteException se) 
			{
				
			}
			finally 
			{
				if (cursor != null && !cursor.isClosed()) 
				{
					cursor.close();
				}
			}
			// Null when no row has that rowid or the query failed.
			return piscina;
		}
		
		public Cursor query()
		{
			Cursor c = null;
			try
			{
				// rowid is aliased to _id because Android's CursorAdapter requires a column with
				// that name; the result holds only the id and the pool name.
				String SQL = "SELECT rowid _id,"+ nombreC_piscina +" FROM " + DB_TABLE_piscina;
				c = db.rawQuery(SQL, null);
			}
			
			catch (SQLiteException se) 
			{
				
			}
			return c;
		}
				
		
		
		
		private static class DBOpenHelper extends SQLiteOpenHelper 
		{
			
			public DBOpenHelper(Context context, String dbName, int DbVersion) 
			{
				// context, dbname, factory, version
				super(context, DB_NAME, null, DB_VERSION);
			}
			
			/**
			 * The name column is the primary key, so names must be unique; the other three columns
			 * reject null.
			 */
			private static final String DB_CREATE_PISCINA =
			"CREATE TABLE " + DB_TABLE_piscina + " ("	
					+ nombreC_piscina + " TEXT  PRIMARY KEY,"	+ tipoC_piscina + " TEXT  NOT NULL, "
					+ volumenC_piscina + " DOUBLE  NOT NULL, "
					+ observacionC_piscina + " TEXT NOT NULL" + ");";
			
			@Override
			public void onCreate(SQLiteDatabase db) 
			{
				try 
				{
					db.execSQL(DB_CREATE_PISCINA);
				}
				catch (SQLiteException se) 
				{
				
				}
			}
			
			public void onOpen(SQLiteDatabase db)
			{
				super.onOpen(db);
			}

			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
			{
				// Any version change wipes all stored pools before the empty table is rebuilt.
				db.execSQL("DROP TABLE IF EXISTS " + DB_TABLE_piscina);
				
				onCreate(db);
			}
		}
}
