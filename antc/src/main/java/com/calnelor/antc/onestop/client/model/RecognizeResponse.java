/*
 * Extends AntcOnestopResponse unchanged, with the recognition result left untyped.
 */
package com.calnelor.antc.onestop.client.model;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "获取营业执照识别结果响应")
public class RecognizeResponse extends AntcOnestopResponse {
}
