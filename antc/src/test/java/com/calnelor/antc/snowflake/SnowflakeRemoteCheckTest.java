package com.calnelor.antc.snowflake;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.calnelor.antc.stubs.StandInServer;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.WebApplicationType;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.web.client.RestTemplate;

/**
 * AntcSnowflakeUtil (antc.snowflake.*, datacenter 5) and IdGenerator (antc.idGenerator.*, datacenter 6)
 * in one started context that scans com.calnelor.antc.snowflake, as the example app does.
 */
@ExtendWith(OutputCaptureExtension.class)
class SnowflakeRemoteCheckTest {

	/** not a component, so no other scan picks it up */
	@ComponentScan("com.calnelor.antc.snowflake")
	static class Scan {
	}

	static ConfigurableApplicationContext start(String checkUrl) {
		return new SpringApplicationBuilder(Scan.class).web(WebApplicationType.NONE).run(
				"--antc.snowflake.appId=5", "--antc.snowflake.remoteCheckFlag=true",
				"--antc.snowflake.remoteCheckUrl=" + checkUrl, "--antc.idGenerator.appId=6",
				"--antc.idGenerator.remoteCheckFlag=true", "--antc.idGenerator.remoteCheckUrl=" + checkUrl);
	}

	/** the workerId init asks first: the local ip's last octet & 31 */
	static long ownWorkerId() throws Exception {
		String ip = InetAddress.getLocalHost().getHostAddress();
		return Long.parseLong(ip.substring(ip.lastIndexOf('.') + 1)) & 31;
	}

	static long workerBits(long id) {
		return (id >> 12) & 31;
	}

	static long datacenterBits(long id) {
		return (id >> 17) & 31;
	}

	@Test
	void pairHeldByAnotherIpMovesToNextWorkerId(CapturedOutput output) throws Exception {
		HttpServer standIn = StandInServer.start(0);
		String url = "http://127.0.0.1:" + standIn.getAddress().getPort();
		long own = ownWorkerId();
		long next = (own + 1) & 31;
		for (int datacenterId : new int[] { 5, 6 }) {
			assertThat(new RestTemplate().getForObject(url + "/global/coop/coop-route/v1/id-generator/check"
					+ "?datacenterId=" + datacenterId + "&workerId=" + own + "&ip=192.0.2.1", String.class))
					.isEqualTo("0");
		}
		try (ConfigurableApplicationContext context = start(url)) {
			long[] snowflakeIds = AntcSnowflakeUtil.nextId(1000);
			long[] generatorIds = IdGenerator.nextId(1000);
			for (long[] ids : new long[][] { snowflakeIds, generatorIds }) {
				assertThat(ids).hasSize(1000).doesNotHaveDuplicates().isSorted();
				assertThat(workerBits(ids[0])).isEqualTo(next);
			}
			assertThat(datacenterBits(snowflakeIds[0])).isEqualTo(5);
			assertThat(datacenterBits(generatorIds[0])).isEqualTo(6);

			context.getBean(AntcSnowflakeService.class).heartbeat();
			context.getBean(SnowflakeIdCheckService.class).heartbeat();
			assertThat(output).contains("[datacenterId：5; workerId：" + next + "] 心跳结果response： 0",
					"[datacenterId：6; workerId：" + next + "] 心跳结果response： 0");
		} finally {
			standIn.stop(0);
		}
	}

	@Test
	void everyWorkerIdHeldByAnotherIpStopsStartup() throws Exception {
		// datacenter 5 fails AntcSnowflakeUtil, datacenter 6 IdGenerator
		for (int datacenterId : new int[] { 5, 6 }) {
			HttpServer standIn = StandInServer.start(0);
			String url = "http://127.0.0.1:" + standIn.getAddress().getPort();
			try {
				for (int workerId = 0; workerId < 32; workerId++) {
					new RestTemplate().getForObject(url + "/global/coop/coop-route/v1/id-generator/check?datacenterId="
							+ datacenterId + "&workerId=" + workerId + "&ip=192.0.2.1", String.class);
				}
				assertThatThrownBy(() -> start(url))
						.hasRootCauseMessage("分布式ID 数据检测未通过，datacenterId=" + datacenterId + " 无可用的workerId");
			} finally {
				standIn.stop(0);
			}
		}
	}

	@Test
	void checkServiceDownKeepsOwnPair() throws Exception {
		HttpServer closed = StandInServer.start(0);
		closed.stop(0);
		try (ConfigurableApplicationContext context = start("http://127.0.0.1:" + closed.getAddress().getPort())) {
			long snowflakeId = AntcSnowflakeUtil.nextId();
			long generatorId = IdGenerator.nextId();
			assertThat(workerBits(snowflakeId)).isEqualTo(ownWorkerId());
			assertThat(datacenterBits(snowflakeId)).isEqualTo(5);
			assertThat(workerBits(generatorId)).isEqualTo(ownWorkerId());
			assertThat(datacenterBits(generatorId)).isEqualTo(6);
		}
	}
}
