/*
 * Spring bean holding the snowflake ID settings read from the antc.snowflake.* properties: appId
 * and remoteCheckUrl must be present at startup, while remoteCheckFlag falls back to false when
 * unset.
 */
package com.calnelor.antc.snowflake;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;
import org.springframework.stereotype.Component;

@Component
@Configuration
public class AntcSnowflakeConfig {

	/**
	 * AppId 主要用于唯一生ID的【数据中心】
	 */
	@Value("${antc.snowflake.appId}")
	private Integer appId;

	/**
	 * 分布式服务 实例ID检测服务是否开启,可以不配置（默认关闭）
	 */
	@Value("${antc.snowflake.remoteCheckFlag:false}")
	private Boolean remoteCheckFlag;

	/**
	 * 实例ID check服务路径
	 */
	@Value("${antc.snowflake.remoteCheckUrl}")
	private String remoteCheckUrl;

	public Integer getAppId() {
		return appId;
	}

	public void setAppId(Integer appId) {
		this.appId = appId;
	}

	public Boolean getRemoteCheckFlag() {
		return remoteCheckFlag;
	}

	public void setRemoteCheckFlag(Boolean remoteCheckFlag) {
		this.remoteCheckFlag = remoteCheckFlag;
	}

	/**
	 * The service appends paths that begin with a slash to this value to build both its check and
	 * its heartbeat request URLs.
	 */
	public String getRemoteCheckUrl() {
		return remoteCheckUrl;
	}

	public void setRemoteCheckUrl(String remoteCheckUrl) {
		this.remoteCheckUrl = remoteCheckUrl;
	}
}
