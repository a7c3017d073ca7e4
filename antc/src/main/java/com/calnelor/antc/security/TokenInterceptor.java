/*
 * Spring MVC interceptor that finds the caller's token before each handler runs and stores it in
 * TokenHolder. It clears the token after the request completes, so a reused worker thread does not
 * carry it into the next request. preHandle always returns true and never rejects a request.
 */
package com.calnelor.antc.security;

import java.io.IOException;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.servlet.HandlerInterceptor;
import org.springframework.web.servlet.resource.ResourceHttpRequestHandler;
import org.springframework.web.util.WebUtils;

public class TokenInterceptor implements HandlerInterceptor {

  private static final Logger log = LoggerFactory.getLogger(TokenInterceptor.class);

  @Override
  public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler)
      throws IOException {
    // Static resource requests skip the token lookup.
    if (handler instanceof ResourceHttpRequestHandler) {
      return true;
    }
    String token = null;
    // Sources are tried in a fixed order and the first non-empty value wins: this cookie, then the
    // xforce-saas-token, x-app-token and x-access-token headers, then the x-access-token request
    // parameter.
    Cookie tokenCookie = WebUtils.getCookie(request, "xforce-saas-token");
    if (tokenCookie != null) {
      token = tokenCookie.getValue();
    }
    if (StringUtils.isEmpty(token)) {
      token = request.getHeader("xforce-saas-token");
    }
    if (StringUtils.isEmpty(token)) {
      token = request.getHeader("x-app-token");
    }
    if (StringUtils.isEmpty(token)) {
      token = request.getHeader("x-access-token");
    }
    if (StringUtils.isEmpty(token)) {
      token = request.getHeader("X-Access-Token");
    }
    if (StringUtils.isEmpty(token)) {
      token = WebUtils.findParameterValue(request, "x-access-token");
    }
    // A whitespace-only value passes the isEmpty checks and ends the search, but it fails
    // isNotBlank, so nothing is stored.
    if (StringUtils.isNotBlank(token)) {
      TokenHolder.put(token);
    }
    return true;
  }

  @Override
  public void afterCompletion(HttpServletRequest request, HttpServletResponse response, Object handler,
      Exception ex) {
      // Spring still calls this when the handler threw, because preHandle returned true.
      TokenHolder.clearContext();
  }
}
