/*
 * Asks a remote id-generator service over HTTP whether a datacenter/worker pair may be used, and
 * reports an accepted pair every hour. check stores the accepted pair in static fields, and timer
 * schedules heartbeat, which reads those fields. destroy stops the scheduler both when timer
 * restarts and when the container shuts down. Heartbeats send nothing until check has received a
 * "0" reply.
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
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

@Component
public class SnowflakeIdCheckService {

    private final static Logger log = LoggerFactory.getLogger(SnowflakeIdCheckService.class);

    @Value("${antc.idGenerator.remoteCheckUrl:http://xxxx}")
    private String remoteCheckUrl;

    static RestTemplate restTemplate = new RestTemplate();

    public boolean check(Long datacenterId, Long workerId, String ip) {
        try {
            // RestTemplate fills the placeholders from the params map by name and URL-encodes the
            // values.
            String url = remoteCheckUrl + "/global/coop/coop-route/v1/id-generator/check?datacenterId={datacenterId}&workerId={workerId}&ip={ip}";


            Map<String, Object> params = new HashMap<>();
            params.put("datacenterId", datacenterId);
            params.put("workerId", workerId);
            params.put("ip", ip);

            String rs = restTemplate.getForObject(url, String.class, params);
            log.info("###### 分布式ID 数据检测response： {}", rs);
            // Only the exact body "0" counts as acceptance; any other body, including null for an
            // empty response, rejects the pair.
            if (!"0".equals(rs)) {
                return false;
            }
            //记录上传的数据，后续定时发送
            heartbeatDatacenterId = datacenterId;
            heartbeatWorkerId = workerId;
            return true;

        } catch (Exception e) {
            //发生异常则默认验证通过，不影响正常返回。应用使用自己本机配置的数据
            log.error("##### 分布式ID使用本身配置/随机生成数据，检测异常：{}", e.getMessage());
            // Any request error accepts the pair without recording it, so the caller keeps its own
            // ids and later heartbeats find no data.
            return true;
        }
    }

    //记录上传的数据，后续定时发送
    static Long heartbeatDatacenterId = null;
    static Long heartbeatWorkerId = null;

    public void heartbeat() {
        try {
            if (null == heartbeatDatacenterId) {
                log.warn("##### 分布式ID健康检查 无心跳数据不发送检测");
                return;
            }
            log.info("##### 分布式ID健康检查:[heartbeatDatacenterId:{};heartbeatWorkerId:{};]", heartbeatDatacenterId, heartbeatWorkerId);
            String url = remoteCheckUrl + "/global/coop/coop-route/v1/id-generator/heartbeat?datacenterId={datacenterId}&workerId={workerId}";

            //发送记录的数据
            Map<String, Object> params = new HashMap<>();
            params.put("datacenterId", heartbeatDatacenterId);
            params.put("workerId", heartbeatWorkerId);

            String rs = restTemplate.getForObject(url, String.class, params);
            log.info("###### 分布式ID[datacenterId：{}; workerId：{}] 心跳结果response： {}", heartbeatDatacenterId, heartbeatWorkerId, rs);

        } catch (Exception e) {
            log.error("##### 分布式ID[datacenterId：{}; workerId：{}] 心跳异常：{}", heartbeatDatacenterId, heartbeatWorkerId, e.getMessage());
        }
    }

    //心跳定时任务，容器关闭时停止
    private ScheduledExecutorService pool;

    public void timer() {
        log.info("##### 分布式ID 数据心跳检查启动");
        try {
            //定时任务：1小时一次，再次调用时替换之前的任务
            destroy();
            pool = Executors.newScheduledThreadPool(1);
            pool.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    heartbeat();
                }
            }, 1 * 3600, 1 * 3600, TimeUnit.SECONDS);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @PreDestroy
    public void destroy() {
        if (pool != null) {
            pool.shutdownNow();
        }
    }


    /**
     * Standalone demo of ThreadPoolExecutor saturation with one core thread, at most two threads
     * and a queue of 10.
     */
    public static void main(String[] args) throws Exception {

        BlockingQueue<Runnable> workQueueL1 = new ArrayBlockingQueue<>(10);
        ThreadPoolExecutor customExecutorL1 = new ThreadPoolExecutor(1, 2, 200, TimeUnit.SECONDS,
                workQueueL1, new ThreadPoolExecutor.CallerRunsPolicy());


        for (int i = 0; i < 20; i++) {
            System.out.println(i);
            int tag = i;
            // Task 0 runs on the core thread, tasks 1 to 10 fill the queue and task 11 starts the
            // second thread. Later submissions that find the queue full run on the main thread,
            // sleeping it for 10 seconds each.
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

        // The count depends on how many queued tasks the two workers have taken by the time
        // submission ends.
        System.out.println(workQueueL1.size());

    }
}
