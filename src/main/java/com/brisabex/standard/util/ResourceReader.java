/*
 * Reads a raw resource into a String, decoding its bytes as UTF-8 in chunks of up to 1024
 * characters. readRawResource opens the stream and readStream copies it into a StringWriter. Each
 * closes what it opened in a finally block and ignores errors from closing, so only open or read
 * failures reach the caller as IOException.
 */
package com.brisabex.standard.util;

import android.content.Context;
import android.content.res.Resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.Charset;

public final class ResourceReader {
  public static String readRawResource(Context context, int id) throws IOException {
    InputStream inputStream = null;

    try {
      Resources resources = context.getResources();
      inputStream = resources.openRawResource(id);

      return readStream(inputStream);
    } finally {
      if (inputStream != null) {
        try {
          inputStream.close();
        } catch (IOException ignored) {
        }
      }
    }
  }

  private static String readStream(final InputStream inputStream) throws IOException {
    Writer writer = new StringWriter();
    char[] buffer = new char[1024];

    Reader reader = null;
    try {
      reader = new BufferedReader(new InputStreamReader(inputStream, Charset.forName("UTF-8")));
      int n;
      // read returns -1 at the end of the stream. It may fill less than the buffer, so only n
      // characters are written each time.
      while ((n = reader.read(buffer)) != -1) {
        writer.write(buffer, 0, n);
      }
    } finally {
      if (reader != null) {
        try {
          reader.close();
        } catch (IOException ignored) {
        }
      }
    }

    return writer.toString();
  }
}
