/*
 * Builds Redis connection beans from antc.redis.* properties. One pool-settings bean feeds two
 * consumers: a Spring connection factory whose topology (standalone, cluster or sentinel) is
 * chosen by the type property, and a plain Jedis pool that always targets a single host. A
 * RedisTemplate bean then wraps the RedisConnectionFactory the context supplies, storing keys as
 * strings and values as JSON. Spring creates the pool config first because both factory methods
 * take it as a parameter.
 */
package com.calnelor.antc.redis;

import java.util.HashSet;
import java.util.Set;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.redis.connection.RedisClusterConfiguration;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.connection.RedisPassword;
import org.springframework.data.redis.connection.RedisSentinelConfiguration;
import org.springframework.data.redis.connection.RedisStandaloneConfiguration;
import org.springframework.data.redis.connection.jedis.JedisClientConfiguration;
import org.springframework.data.redis.connection.jedis.JedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.serializer.GenericJackson2JsonRedisSerializer;
import org.springframework.data.redis.serializer.StringRedisSerializer;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

import redis.clients.jedis.JedisPool;
import redis.clients.jedis.JedisPoolConfig;
import redis.clients.jedis.Protocol;

@Component
@Configuration
public class AntcRedisConfig {
    private static final String STANDALONE = "standalone";
    private static final String SENTINEL = "sentinel";
    private static final String CLUSTER = "cluster";
    /**
     * sentinelNodes and clusterNodes are comma-separated node lists that default to empty; only
     * the branch matching type reads its own list.
     */
    @Value("${antc.redis.sentinelNodes:}") private String sentinelNodes;
    @Value("${antc.redis.sentinelMaster:}") private String sentinelMaster;
    @Value("${antc.redis.clusterNodes:}") private String clusterNodes;
    @Value("${antc.redis.host}") private String host;
    @Value("${antc.redis.port:6379}")private Integer port;
    @Value("${antc.redis.database:0}")private int database;
    @Value("${antc.redis.password:}")private String password;
    /**
     * type is compared case-insensitively, so "CLUSTER" also selects cluster mode; any value other
     * than standalone or cluster, including a misspelling, falls through to sentinel mode.
     */
    @Value("${antc.redis.type:standalone}")private String type;
    @Value("${antc.redis.maxTotal:10}")private Integer maxTotal;
    @Value("${antc.redis.maxIdle:10}")private Integer maxIdle;
    @Value("${antc.redis.minIdle:10}")private Integer minIdle;
    @Value("${antc.redis.maxWaitMillis:5000}")private Integer maxWaitMillis;
    /**
     * Only the Jedis pool reads timeout, and only when a password is set; without one it uses
     * Protocol.DEFAULT_TIMEOUT.
     */
    @Value("${antc.redis.timeout:500}")private Integer timeout;
    @Value("${antc.redis.timeBetweenEvictionRunsMillis:30000}")private long timeBetweenEvictionRunsMillis;
    @Value("${antc.redis.minEvictableIdleTimeMillis:60000}")private Integer minEvictableIdleTimeMillis;
    @Value("${antc.redis.numTestsPerEvictionRun:5}") private Integer numTestsPerEvictionRun;
    @Value("${antc.redis.testOnBorrow:false}") private boolean testOnBorrow;
    @Value("${antc.redis.testWhileIdle:true}") private boolean testWhileIdle;
    @Bean
    public JedisConnectionFactory jedisConnectionFactory(JedisPoolConfig jedisPoolConfig){
        if(STANDALONE.equalsIgnoreCase(type)){
            RedisStandaloneConfiguration redisStandaloneConfiguration = new RedisStandaloneConfiguration(host,port);
            // An empty password leaves authentication unset rather than sending an empty password.
            if(!StringUtils.isEmpty(password)){
                redisStandaloneConfiguration.setPassword(RedisPassword.of(password));
            }
            redisStandaloneConfiguration.setDatabase(database);
            // In standalone mode the pool settings reach the factory through the pooling client
            // builder, while the cluster and sentinel branches hand the pool config straight to
            // the constructor.
            JedisClientConfiguration.JedisPoolingClientConfigurationBuilder jpcb =
                    JedisClientConfiguration.builder().usePooling();
            jpcb.poolConfig(jedisPoolConfig);
            JedisClientConfiguration jedisClientConfiguration = jpcb.build();
            return new JedisConnectionFactory(redisStandaloneConfiguration, jedisClientConfiguration);
        }
        else if(CLUSTER.equalsIgnoreCase(type)){
            // The split does not trim, so "a:7000, b:7001" keeps a leading space in the second
            // entry. Duplicate entries collapse in the set. An empty property yields a single
            // empty-string entry.
            String[] hosts = clusterNodes.split(",");
            Set<String> clusterHostAndPorts = new HashSet<>();
            for(String hn:hosts){
                clusterHostAndPorts.add(hn);
            }

            RedisClusterConfiguration clusterConfiguration = new
                    RedisClusterConfiguration(clusterHostAndPorts);
            if (!StringUtils.isEmpty(password)) {
                RedisPassword redisPassword = RedisPassword.of(password);
                clusterConfiguration.setPassword(redisPassword);
            }
            // The cluster branch sets no database, so the database property has no effect here.
            return new JedisConnectionFactory(clusterConfiguration, jedisPoolConfig);
        }
        // Reached for "sentinel" and for every unrecognised type value. sentinelMaster names the
        // master that the listed sentinels monitor.
        String[] hosts = sentinelNodes.split(",");
        Set<String> sentinelHostAndPorts = new HashSet<>();
        for(String hn:hosts){
            sentinelHostAndPorts.add(hn);
        }
        RedisSentinelConfiguration sentinelConfig = new
                RedisSentinelConfiguration(sentinelMaster,sentinelHostAndPorts);
        if (!StringUtils.isEmpty(password)) {
            RedisPassword redisPassword = RedisPassword.of(password);
            sentinelConfig.setPassword(redisPassword);
        }
        sentinelConfig.setDatabase(database);
        return new JedisConnectionFactory(sentinelConfig, jedisPoolConfig);
    }


    @Bean
    public JedisPoolConfig jedisPoolConfig() {
        JedisPoolConfig  jedisPoolConfig = new JedisPoolConfig();
        jedisPoolConfig.setMaxIdle(maxIdle);
        jedisPoolConfig.setMinIdle(minIdle);
        jedisPoolConfig.setMaxTotal(maxTotal);
        jedisPoolConfig.setMaxWaitMillis(maxWaitMillis);
        jedisPoolConfig.setMinEvictableIdleTimeMillis(minEvictableIdleTimeMillis);
        jedisPoolConfig.setNumTestsPerEvictionRun(numTestsPerEvictionRun);
        jedisPoolConfig.setTimeBetweenEvictionRunsMillis(timeBetweenEvictionRunsMillis);
        jedisPoolConfig.setTestOnBorrow(testOnBorrow);
        jedisPoolConfig.setTestWhileIdle(testWhileIdle);
        return jedisPoolConfig;
    }

    /**
     * This pool always uses host, port and database, whatever the type. antc.redis.host has no default, so
     * startup fails if it is missing, even in sentinel or cluster mode.
     */
    @Bean
    public JedisPool JedisPoolFactory(JedisPoolConfig jedisPoolConfig) {
        JedisPool jp = null;
        if(StringUtils.isEmpty(password)) {
            // Without a password, the pool is given null for auth and the library default timeout.
            jp = new JedisPool(jedisPoolConfig, host, port, Protocol.DEFAULT_TIMEOUT, null, database);
        }
        else {
            jp = new JedisPool(jedisPoolConfig, host, port, timeout, password, database);
        }
        return jp;
    }

    /**
     * Keys and hash keys are written as plain strings so they remain readable in Redis. Values and
     * hash values go through GenericJackson2JsonRedisSerializer, which stores type information
     * alongside the JSON so reads can rebuild the original class.
     */
    protected void initDomainRedisTemplate(RedisTemplate<String, Object> redisTemplate, RedisConnectionFactory factory) {
        redisTemplate.setKeySerializer(new StringRedisSerializer());
        redisTemplate.setHashKeySerializer(new StringRedisSerializer());
        redisTemplate.setHashValueSerializer(new GenericJackson2JsonRedisSerializer());
        redisTemplate.setValueSerializer(new GenericJackson2JsonRedisSerializer());
        redisTemplate.setConnectionFactory(factory);
    }

    @Bean
    public RedisTemplate<String, Object> functionDomainRedisTemplate(RedisConnectionFactory connectionFactory) {
        // The template is returned as a bean, so Spring initialises it after the serializers and
        // factory have been set.
        RedisTemplate<String, Object> redisTemplate = new RedisTemplate<>();
        initDomainRedisTemplate(redisTemplate, connectionFactory);
        return redisTemplate;
    }
}
