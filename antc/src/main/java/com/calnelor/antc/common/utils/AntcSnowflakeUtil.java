/*
 * Gives the whole process snowflake ids through static nextId methods backed by one shared
 * AntcSnowflakeWorker. The worker is first built with random ids when the class loads; when Spring
 * creates the bean, init() replaces it with a worker whose worker id comes from the host's IP
 * address and whose datacenter id is 1. Ids drawn before and after the swap come from different
 * workers.
 */
package com.calnelor.antc.common.utils;

import com.calnelor.antc.snowflake.AntcSnowflakeWorker;
import java.net.InetAddress;

import javax.annotation.PostConstruct;

import org.apache.commons.lang3.RandomUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * @description: 雪花算法ID生成器
 */
@Component
public class AntcSnowflakeUtil {
    private static final Logger logger = LoggerFactory.getLogger(AntcSnowflakeUtil.class);

    /**
     * Bean初始化后，按本机IP重新创建静态的ID生成器
     */
    @PostConstruct
    public void init() {
        int workerId;
        int datacenterId = 1;
        String ip = null;
        try {
            InetAddress ia = InetAddress.getLocalHost();
            ip = ia.getHostAddress();
            //获取IP地址最后一位的数字，来动态生成workerId
            String localip = StringUtils.substringAfterLast(ip, ".");
            workerId = Integer.parseInt(localip);
        } catch (Exception e) {
            // 以随机数模拟workerId
            workerId = RandomUtils.nextInt(1, 31);
        }
        logger.info("##### 初始化该节点分配的workerID={}；(workerID & 31)={}", workerId, workerId & 31);
        // Keeps five bits, 0 to 31: 37 & 31 = 5, so last octets 5 and 37 both yield worker id 5.
        long checkWorkerId = workerId & 31;
        long checkDatacenterId = datacenterId & 31;
        logger.info("##### 检测后的该节点分配的datacenterId={}；(workerID & 31)={}", checkDatacenterId, checkWorkerId);
        // Replaces the static worker; nextId() calls from then on use this IP-based instance.
        snowflakeIdWorker = new AntcSnowflakeWorker(checkWorkerId, checkDatacenterId);
        logger.info("##### snowflakeIdWorker IOC实例：{}", snowflakeIdWorker);
    }

    /**
     * Built at class load with random ids, so nextId() works even before init() runs. init() then
     * replaces it with the IP-based worker.
     */
    static AntcSnowflakeWorker snowflakeIdWorker = new AntcSnowflakeWorker(RandomUtils.nextInt(1, 1000) & 31,
            RandomUtils.nextInt(1, 1000) & 31);
    static {
        logger.info("##### snowflakeIdWorker 静态实例：{}", snowflakeIdWorker);
    }

    public static long nextId() {
        return snowflakeIdWorker.nextId();
    }

    public static long[] nextId(int size) {
        return snowflakeIdWorker.nextId(size);
    }
}
