/*
 * Reads the whole response body as a string and parses it as a JSONObject, returning null when the
 * text is not a JSON object, such as an array or an empty body.
 */
package com.tellenia.fvmm.httpUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

final class JsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {

  @Override
  public T convert(ResponseBody value) throws IOException {
    try {

      String response = value.string();
      JSONObject object = new JSONObject(response);
      return (T) object;

    } catch (JSONException e) {
      return null;
    }
  }

}
