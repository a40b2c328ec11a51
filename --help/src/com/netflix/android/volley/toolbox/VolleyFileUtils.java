package com.netflix.android.volley.toolbox;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 *         Utility methods for recurring operations on {@link File} objects.
 */
public class VolleyFileUtils {

	static {
		initStrings(false);
	}
	
	/**
	 * Opens a file for reading.
	 *
	 * @param file the file to open
	 * @return a new {@link FileInputStream} to read from the file
	 * @throws IOException if the file cannot be opened for reading
	 */
	public static FileInputStream openFile(File file) throws IOException {
		if (!file.exists()) {
			throw new FileNotFoundException(errorPrefix + file + notFoundErrorSuffix);
		}
		if (file.isDirectory()) {
			throw new IOException(errorPrefix + file + directoryErrorSuffix);
		}
		if (!file.canRead()) {
			throw new IOException(errorPrefix + file + unreadableErrorSuffix);
		}

		return new FileInputStream(file);
	}
	
	/**
	 * Read the contents of a file
	 *
	 * @param path the abstract path name of the file to read
	 * @return the file's byte contents
	 * @throws IOException if an I/O error occurs
	 */
	public static byte[] readFile(String path) throws IOException {
		File file = new File(path.replaceFirst(filePrefixPattern, ""));
		FileInputStream stream = null;

		try {
			stream = openFile(file);
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] b = new byte[4096];
			int n;
			while (-1!=(n = stream.read(b))) {
				bos.write(b, 0, n);
			}
			return bos.toByteArray();
		} finally {
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException e) {
					/* ignore */
				}
			}
		}
	}

	static String directoryErrorSuffix;
	static String unreadableErrorSuffix;
	static String errorPrefix;
	static String notFoundErrorSuffix;
	static String filePrefixPattern;

	public static void initStrings(boolean first) {
		if(first) initStrings(false);
		directoryErrorSuffix = HttpClientStack.nP(
				"");
		unreadableErrorSuffix = HttpClientStack.nP(
				""); 				errorPrefix = HttpClientStack.nP(
				""); 				notFoundErrorSuffix = HttpClientStack.nP(
				""); 				filePrefixPattern = HttpClientStack.nP(
				""); 	}}
