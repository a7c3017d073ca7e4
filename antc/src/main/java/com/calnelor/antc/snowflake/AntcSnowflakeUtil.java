/*
 * Chooses the datacenter and worker ids for this node's snowflake worker at startup and offers
 * static nextId calls over it. The datacenter id comes from config or a random 1 to 30; the worker
 * id comes from the last octet of the local address; both are masked to five bits. With remote
 * checking on, the worker id steps through all 32 values until antcSnowflakeService.check returns
 * true, and then that service's timer() is started. Until init runs, the static methods use a
 * worker built from random ids at class load.
 */
package com.calnelor.antc.snowflake;

import java.net.InetAddress;

import javax.annotation.PostConstruct;

import org.apache.commons.lang3.RandomUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

@Component
public class AntcSnowflakeUtil {

	private static final Logger logger = LoggerFactory.getLogger(AntcSnowflakeUtil.class);

	@Autowired
	private Environment environment;

	@Autowired
	AntcSnowflakeConfig antcSnowflakeConfig;

	@Autowired
	AntcSnowflakeService antcSnowflakeService;

	@PostConstruct
	public void init() {
		// 优先使用配置的AppId，未配置则随机生成
		Integer datacenterId = antcSnowflakeConfig.getAppId();
		// getAppId returns an Integer, so null means no appId was configured.
		if (null == datacenterId) {
			// Picks a value from 1 to 30, because the upper bound is exclusive.
			datacenterId = RandomUtils.nextInt(1, 31);
			logger.warn("##### AntcSnowflake应用未配置${antc.snowflake.appId}; datacenterId={} (随机生成)", datacenterId);
		} else {
			logger.info("##### AntcSnowflake应用已配置${antc.snowflake.appId} datacenterId={}", datacenterId);
		}
		// 获取当前机器的ip，取其最后一段作为workerId
		String ip = null;
		int workerId;
		try {
			// If the host lookup throws, ip stays null and is passed that way to the remote check.
			InetAddress ia = InetAddress.getLocalHost();
			ip = ia.getHostAddress();
			String localip = StringUtils.substringAfterLast(ip, ".");
			workerId = Integer.parseInt(localip);
		} catch (Exception e) {
			workerId = RandomUtils.nextInt(1, 31);
		}
		logger.info("##### 初始化该节点分配的workerID={}；(workerID & 31)={}", workerId,  (workerId & 31));
		// Masks to 0..31, so 77 becomes 13. Octets 32 apart collide.
		long checkWorkerId = workerId & 31;
		// A configured appId above 31 wraps as well, so 40 becomes 8.
		long checkDatacenterId = datacenterId & 31;
		// 最大循环35次
		if (antcSnowflakeConfig.getRemoteCheckFlag() && StringUtils.isNotBlank(antcSnowflakeConfig.getRemoteCheckUrl())) {
			boolean accepted = false;
			try {
				// 35 attempts cover all 32 workerIds. If all are rejected, startup fails below
				// rather than use a workerId that another node holds.
				for (int i = 1; i <= 35; i++) {
					// check receives the masked pair and the ip, which can be null.
					if (antcSnowflakeService.check(checkDatacenterId, checkWorkerId, ip)) {
						antcSnowflakeService.timer();
						accepted = true;
						break;
					}
					// Moves to the next id and wraps 31 back to 0.
					checkWorkerId += 1;
					checkWorkerId = checkWorkerId & 31;
					logger.info("##### 分布式ID 数据检测[第{}次], checkDatacenterId:{};checkWorkerId:{};ip:{}", i, checkDatacenterId,
							checkWorkerId, ip);
				}
			} catch (Exception e) {
				// An exception from check or timer() leaves accepted false, because it is set only
				// after timer() returns, so startup still fails below.
				logger.error("##### 分布式ID 数据检测异常：{}", e.getMessage());
			}
			if (!accepted) {
				throw new IllegalStateException("分布式ID 数据检测未通过，datacenterId=" + checkDatacenterId + " 无可用的workerId");
			}
		} else {
			logger.info("##### AntcSnowflake 远程监测服务已关闭");
		}

		logger.info("##### 检测后的该节点分配的datacenterId={}；(workerID & 31)={}", checkDatacenterId, checkWorkerId);
		// Replaces the static fallback worker. nextId() calls made before init use the random
		// pair.
		snowflakeIdWorker = new AntcSnowflakeWorker(checkWorkerId, checkDatacenterId);

		logger.info("##### snowflakeIdWorker IOC实例：{}", snowflakeIdWorker);
	}

	/**
	 * Built at class load from two random values in 1 to 999, each masked to 0..31; for example,
	 * 77 gives 13.
	 */
	static AntcSnowflakeWorker snowflakeIdWorker = new AntcSnowflakeWorker(
			RandomUtils.nextInt(1, 1000) & 31, RandomUtils.nextInt(1, 1000) & 31);

	static {
		logger.info("##### snowflakeIdWorker 静态实例：{}", snowflakeIdWorker);
	}

	/**
	 * 生成snowflakeID 说明：调用AntcSnowflakeWorker
	 */
	public static long nextId() {
		// Reads the static field on every call, so calls made after init reach the checked worker.
		return snowflakeIdWorker.nextId();
	}

	/**
	 * 批量生成snowflakeID 说明：调用AntcSnowflakeWorker
	 */
	public static long[] nextId(int size) {
		// Uses the worker's synchronized batch call, so the whole batch is made under one lock.
		return snowflakeIdWorker.nextId(size);
	}
}
