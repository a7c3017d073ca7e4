/*
 * Checks a datacenterId/workerId/ip combination against a remote service and then keeps that
 * combination alive with hourly heartbeats. check() sends a GET request. A reply of "0" accepts
 * the pair and stores it in static fields, any other reply rejects it, and any exception counts as
 * accepted. timer() schedules heartbeat(), which sends the stored pair and does nothing until one
 * is stored. destroy() stops that schedule when the context closes.
 */
package com.calnelor.antc.snowflake;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.annotation.PreDestroy;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

@Component
public class AntcSnowflakeService {

	private static final Logger logger = LoggerFactory.getLogger(AntcSnowflakeService.class);

	@Autowired
	AntcSnowflakeConfig antcSnowflakeConfig;

	/**
	 * One static client with default settings, shared by every instance, sends both the check and
	 * the heartbeat requests.
	 */
	static RestTemplate restTemplate = new RestTemplate();

	/**
	 * 检测dataCenterId，workerId
	 */
	public boolean check(Long datacenterId, Long workerId, String ip) {
		try {
			String url = antcSnowflakeConfig.getRemoteCheckUrl()
					+ "/global/coop/coop-route/v1/id-generator/check?datacenterId={datacenterId}&workerId={workerId}&ip={ip}";
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("datacenterId", datacenterId);
			params.put("workerId", workerId);
			params.put("ip", ip);
			// The map overload fills each {name} placeholder in the URL from the entry with the
			// same key.
			String rs = restTemplate.getForObject(url, String.class, params);
			logger.info("###### 分布式ID 数据检测response： {}", rs);
			// Only the exact body "0" is accepted, so "1", an empty body or a null body all return
			// false.
			if ("0".equals(rs)) {
				// Storing the pair here is what lets heartbeat send anything. A rejected check
				// keeps whatever pair an earlier success stored.
				heartbeatDatacenterId = datacenterId;
				heartbeatWorkerId = workerId;
				return true;
			}
			return false;
		} catch (Exception e) {
			logger.error("##### 分布式ID使用本身配置/随机生成数据，检测异常：{}", e.getMessage());
			// Any exception, such as an unreachable service, counts as accepted but stores no
			// pair.
			return true;
		}
	}

	static Long heartbeatDatacenterId = null;
	static Long heartbeatWorkerId = null;

	/**
	 * 心跳，一直维持与check服务的联系
	 */
	public void heartbeat() {
		try {
			// Only datacenterId is tested because check sets both values together.
			if (null == heartbeatDatacenterId) {
				logger.warn("##### 分布式ID健康检查 无心跳数据不发送检测");
				return;
			}

			logger.info("##### 分布式ID健康检查:[heartbeatDatacenterId:{};heartbeatWorkerId:{};]", heartbeatDatacenterId,
					heartbeatWorkerId);
			String url = antcSnowflakeConfig.getRemoteCheckUrl()
					+ "/global/coop/coop-route/v1/id-generator/heartbeat?datacenterId={datacenterId}&workerId={workerId}";
			Map<String, Object> params = new HashMap<>();
			params.put("datacenterId", heartbeatDatacenterId);
			params.put("workerId", heartbeatWorkerId);
			// The reply is only logged. Catching every exception keeps the fixed-rate task alive,
			// since a run that throws would cancel all later runs.
			String rs = restTemplate.getForObject(url, String.class, params);
			logger.info("###### 分布式ID[datacenterId：{}; workerId：{}] 心跳结果response： {}", heartbeatDatacenterId,
					heartbeatWorkerId, rs);
		} catch (Exception e) {
			logger.error("##### 分布式ID[datacenterId：{}; workerId：{}] 心跳异常：{}", heartbeatDatacenterId, heartbeatWorkerId,
					e.getMessage());
		}
	}

	/**
	 * The heartbeat schedule, stopped when the context closes.
	 */
	private ScheduledExecutorService pool;

	public void timer() {
		logger.info("##### 分布式ID 数据心跳检查启动");
		try {
			// Each call replaces the earlier schedule. The first run is one hour after the call,
			// then it repeats hourly.
			destroy();
			pool = Executors.newScheduledThreadPool(1);
			pool.scheduleAtFixedRate(new Runnable() {
				public void run() {
					heartbeat();
				}
			}, 3600, 3600, TimeUnit.SECONDS);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@PreDestroy
	public void destroy() {
		if (pool != null) {
			// Interrupts a heartbeat in progress and discards the runs still pending.
			pool.shutdownNow();
		}
	}

	/**
	 * Standalone executor demo: task 0 starts the core thread, tasks 1–10 fill the queue, task 11
	 * starts the second thread, and task 12 runs on the main thread through CallerRunsPolicy,
	 * blocking the loop for its 10-second sleep.
	 */
	public static void main(String[] args) throws Exception {
		BlockingQueue<Runnable> workQueueL1 = new ArrayBlockingQueue<Runnable>(10);
		final ThreadPoolExecutor customExecutorL1 = new ThreadPoolExecutor(1, 2, 200, TimeUnit.SECONDS, workQueueL1,
				new ThreadPoolExecutor.CallerRunsPolicy());

		for (int i = 0; i < 20; i++) {
			System.out.println(i);
			final int tag = i;
			customExecutorL1.submit(new Runnable() {
				@Override
				public void run() {
					System.out.println("线程》》》" + tag);
					try {
						Thread.sleep(10000);
					} catch (Exception e) {
					}
				}
			});
		}

		System.out.println(workQueueL1.size());
	}
}
