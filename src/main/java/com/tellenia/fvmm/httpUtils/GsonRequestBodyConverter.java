/*
 * Serializes a Retrofit method argument into a JSON request body through the Gson TypeAdapter for
 * its declared type, encoding UTF-8 into an in-memory okio Buffer.
 */
package com.tellenia.fvmm.httpUtils;

import okio.Buffer;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

/**
 *  Convert method arguments to HTTP request body
 *
 */
public class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {

  private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

  private static final Charset UTF_8 = Charset.forName("UTF-8");

  private final Gson gson;
  private final TypeAdapter<T> adapter;

  GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override public RequestBody convert(T value) throws IOException {
    Buffer buffer = new Buffer();
    OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
    JsonWriter jsonWriter = gson.newJsonWriter(writer);
    adapter.write(jsonWriter, value);
    // Closing the JsonWriter flushes the OutputStreamWriter into the buffer; reading the bytes
    // before this could leave the JSON truncated.
    jsonWriter.close();

    return RequestBody.create(MEDIA_TYPE, buffer.readByteString());

  }
}
