/*
 * Chooses this node's snowflake datacenter and worker ids at startup and exposes static nextId
 * methods backed by one shared AntcSnowflakeWorker. A random worker exists from class load, so
 * calls made before Spring finishes still work. init then derives ids from configuration and the
 * host IP, and can confirm them with SnowflakeIdCheckService, which starts heartbeats once a pair
 * is accepted. Finally init replaces the static worker.
 */
package com.calnelor.antc.snowflake;

import java.net.InetAddress;

import javax.annotation.PostConstruct;

import org.apache.commons.lang3.RandomUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

@Component
public class IdGenerator {
    private final static Logger log = LoggerFactory.getLogger(IdGenerator.class);

    @Autowired
    private Environment environment;

    @Autowired
    SnowflakeIdCheckService snowflakeIdCheckService;

    /**
     * 远程验证（默认开启）
     */
    @Value("${antc.idGenerator.remoteCheckFlag:true}")
    private Boolean remoteCheckFlag;

    @PostConstruct
    public void init() {
        //自己应用分配的 测试、预生产、生产的 id 。读取配置。
        Integer datacenterId = environment.getProperty("antc.idGenerator.appId", Integer.class, null);
        if (null == datacenterId) {
            // The upper bound of RandomUtils.nextInt is exclusive, so the fallback is 1 to 30.
            datacenterId = RandomUtils.nextInt(1, 31);
            log.warn("##### IDGenerate应用未配置${antc.idGenerator.appId}; datacenterId={} (随机生成)", datacenterId);
        } else {
            log.info("##### IDGenerate ${antc.idGenerator.appId} 已配置 datacenterId={}", datacenterId);
        }

        String ip = null;
        //自己节点的 workerId  = ip.last
        int workerId;
        try {
            InetAddress ia = InetAddress.getLocalHost();
            ip = ia.getHostAddress();
            String localip = StringUtils.substringAfterLast(ip, ".");

            workerId = Integer.parseInt(localip);
        } catch (Exception e) {
            workerId = RandomUtils.nextInt(1, 31);
        }

        log.info("##### 初始化该节点分配的workerID={}；(workerID & 31)={}", workerId, workerId & 31);
        // 数据验证可能会有重复，下面可能会改
        long checkWorkerId = workerId & 31;
        long checkDatacenterId = datacenterId & 31;

        // 多次重试分布式id服务器，验证是否重复
        if (remoteCheckFlag) {
            boolean accepted = false;
            try {
                // 35 attempts cover all 32 worker ids at least once, stepping upward from the
                // starting one.
                for (int i = 1; i <= 35; i++) {
                    if (snowflakeIdCheckService.check(checkDatacenterId, checkWorkerId, ip)) {
                        //后续每小时发送一次心跳
                        snowflakeIdCheckService.timer();
                        accepted = true;
                        break;
                    } else {//检测不通过
                        //下一次检测的id数据
                        checkWorkerId++;
                        // Wraps 31 to 0, so the search cycles through the workers of the same
                        // datacenter.
                        checkWorkerId = checkWorkerId & 31;
                    }


                    // Reached only after a rejected check, because acceptance breaks out of the
                    // loop first.
                    log.info("##### 分布式ID 数据检测[第{}次], checkDatacenterId:{};checkWorkerId:{};ip:{}", i, checkDatacenterId, checkWorkerId, ip);
                }
            } catch (Exception e) {
                log.error("##### 分布式ID 数据检测异常：{}", e.getMessage());
            }
            //所有workerId都被其他节点占用，不能启动，否则会生成重复的ID
            if (!accepted) {
                // Startup fails when every attempt was rejected or the loop threw; check itself
                // returns true when its own request fails.
                throw new IllegalStateException("分布式ID 数据检测未通过，datacenterId=" + checkDatacenterId + " 无可用的workerId");
            }
        } else {
            log.info("##### IdGenerator 远程监测服务已关闭");
        }


        log.info("##### 检测后的该节点分配的datacenterId={}；(workerID & 31)={}", checkDatacenterId, checkWorkerId);

        //IOC注入实例
        snowflakeIdWorker = new AntcSnowflakeWorker(checkWorkerId, checkDatacenterId);
        log.info("##### snowflakeIdWorker IOC实例：{}", snowflakeIdWorker);

    }

    /**
     * Class-load fallback with random ids masked to 0 to 31; init overwrites this static field, so
     * all nextId callers switch to the checked worker.
     */
    static AntcSnowflakeWorker snowflakeIdWorker = new AntcSnowflakeWorker(RandomUtils.nextInt(1, 1000) & 31,
            RandomUtils.nextInt(1, 1000) & 31);

    static {
        //spring初始化之前使用静态实例，避免空指针
        //自己分配的 serverID。用 random (避免重复)
        //自己应用分配的 测试、预生产、生产的 id。用 random (避免重复)
        log.info("##### snowflakeIdWorker 静态实例：{}", snowflakeIdWorker);
    }

    public static long nextId() {
        return snowflakeIdWorker.nextId();
    }

    public static long[] nextId(int size) {
        return snowflakeIdWorker.nextId(size);
    }

}
