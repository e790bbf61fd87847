package com.braroren.androidgame;

import android.content.Context;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import org.cocos2d.nodes.CCDirector;

/**
 * Keeps the progress string in the app's private storage: characters 0 to 23 are the trophies of
 * each level, 24 to 29 the tutorial-seen flags. It is created before any Context exists, so it
 * reaches the app through the director each time.
 */
public class ReadWrite {

	protected static final String FILENAME = "datos";
	protected static final int LENGTH = 30;

	public String read() {
		Context context = CCDirector.sharedDirector().getActivity();
		try (BufferedReader in = new BufferedReader(new InputStreamReader(context.openFileInput(FILENAME)))) {
			return in.readLine();
		} catch (FileNotFoundException e) {
			// Nothing saved yet: no trophies and no tutorial seen.
			return new String(new char[LENGTH]).replace('\0', '0');
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/** Puts the digit value at pos and saves the whole string. */
	public void writeInPos(int pos, int value) {
		// Every write reads the whole string first, so changing one position keeps the other 29;
		// pos must lie inside the string read, 0 to 29 for a full save.
		char[] datos = read().toCharArray();
		// Only 0 to 9 give a digit; Character.forDigit returns the null character for any other
		// value.
		datos[pos] = Character.forDigit(value, 10);
		Context context = CCDirector.sharedDirector().getActivity();
		// MODE_PRIVATE replaces the file rather than appending, so the file always holds one
		// string.
		try (FileOutputStream out = context.openFileOutput(FILENAME, Context.MODE_PRIVATE)) {
			// Digits take one byte each and no line break is written; readLine still returns the
			// whole string at end of file.
			out.write(new String(datos).getBytes("US-ASCII"));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
