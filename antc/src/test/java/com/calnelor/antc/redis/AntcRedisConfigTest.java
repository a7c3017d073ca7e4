/*
 * Tests `AntcRedisConfig` in three ways. The first uses the Redis that the test context's
 * `antc.redis` settings reach, on database 1. The second uses a password-protected redis-server
 * process started for the test. The third builds cluster and sentinel factories without
 * connecting. The first test needs that Redis to be running, and the second needs a `redis-server`
 * binary on the PATH.
 */
package com.calnelor.antc.redis;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.redis.connection.RedisNode;
import org.springframework.data.redis.connection.jedis.JedisConnectionFactory;
import org.springframework.data.redis.core.RedisTemplate;

import com.calnelor.antc.EnableAntc;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;
import redis.clients.jedis.exceptions.JedisConnectionException;
import redis.clients.jedis.exceptions.JedisDataException;

/**
 * `database=1` applies to the whole shared context and is checked through the pool's connection in
 * the first test.
 */
@SpringBootTest(classes = AntcRedisConfigTest.App.class, webEnvironment = SpringBootTest.WebEnvironment.NONE,
        properties = "antc.redis.database=1")
class AntcRedisConfigTest {

    @Configuration
    @EnableAutoConfiguration
    @EnableAntc
    static class App {
    }

    /**
     * Public fields let Jackson read and write the object without accessors; the stored JSON also
     * carries the class name (checked below).
     */
    public static class Item {
        public String name;
        public Long count;
    }

    @Autowired
    private RedisTemplate<String, Object> functionDomainRedisTemplate;
    @Autowired
    private JedisPool jedisPool;

    @Test
    void templateKeepsObjectsUnderPlainStringKeys() {
        // A random key keeps runs that share one server from touching each other's data; the
        // `finally` block removes it.
        String key = "antc-test:" + UUID.randomUUID();
        String hashKey = key + ":hash";
        Item item = new Item();
        item.name = "订单";
        // 12345678901234 is larger than the int maximum of 2147483647, so the value only survives
        // as a long.
        item.count = 12345678901234L;
        // The raw Jedis connection is borrowed from the same pool that the configuration builds,
        // so it sees the template's database.
        try (Jedis jedis = jedisPool.getResource()) {
            functionDomainRedisTemplate.opsForValue().set(key, item);
            functionDomainRedisTemplate.opsForHash().put(hashKey, "field", item);

            // `Item` has no `equals`, so the objects are compared field by field.
            assertThat(functionDomainRedisTemplate.opsForValue().get(key))
                    .isInstanceOf(Item.class).usingRecursiveComparison().isEqualTo(item);
            assertThat(functionDomainRedisTemplate.opsForHash().get(hashKey, "field"))
                    .isInstanceOf(Item.class).usingRecursiveComparison().isEqualTo(item);
            // the pool's own connection, on the same database, sees the same plain keys and JSON values
            assertThat(jedis.getDB()).isEqualTo(1);
            // Reading with the plain key string shows the template writes keys unserialised. The
            // value names the nested class by its binary name,
            // `com.calnelor.antc.redis.AntcRedisConfigTest$Item`.
            assertThat(jedis.get(key)).contains("\"@class\":\"" + Item.class.getName() + "\"");
            assertThat(jedis.hget(hashKey, "field")).contains("\"name\":\"订单\"");
        } finally {
            // The keys are deleted even when an assertion fails, leaving the shared database as it
            // was.
            functionDomainRedisTemplate.delete(key);
            functionDomainRedisTemplate.delete(hashKey);
        }
    }

    @Test
    void passwordAndDatabaseReachPoolAndFactory(@TempDir File dir) throws Exception {
        // Binding port 0 picks a free port; the socket is closed again so redis-server can bind
        // that port right after.
        int port;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        // An empty `--save` and `appendonly no` turn persistence off, and the working directory
        // and log file sit in the temp directory JUnit deletes.
        Process redis = new ProcessBuilder("redis-server", "--port", String.valueOf(port), "--bind", "127.0.0.1",
                "--requirepass", "s3cret", "--save", "", "--appendonly", "no", "--dir", dir.getPath())
                .redirectErrorStream(true).redirectOutput(new File(dir, "redis.log")).start();
        try {
            // The test proceeds only once the server accepts the password; otherwise the next
            // steps would race its startup.
            awaitRedis(port);
            try (Jedis noAuth = new Jedis("127.0.0.1", port)) {
                // The NOAUTH refusal proves a password is required, so the later PONG shows the
                // configured password reached the pool.
                assertThatThrownBy(noAuth::ping).isInstanceOf(JedisDataException.class).hasMessageContaining("NOAUTH");
            }
            // Only `AntcRedisConfig` is loaded, with no auto-configuration, so every Redis bean
            // here comes from it alone.
            new ApplicationContextRunner().withUserConfiguration(AntcRedisConfig.class)
                    .withPropertyValues("antc.redis.host=127.0.0.1", "antc.redis.port=" + port,
                            "antc.redis.password=s3cret", "antc.redis.database=2")
                    .run(context -> {
                        @SuppressWarnings("unchecked")
                        RedisTemplate<String, Object> template = context.getBean("functionDomainRedisTemplate", RedisTemplate.class);
                        template.opsForValue().set("k", "v");
                        assertThat(template.opsForValue().get("k")).isEqualTo("v");
                        try (Jedis jedis = context.getBean(JedisPool.class).getResource()) {
                            assertThat(jedis.ping()).isEqualTo("PONG");
                            // The stored value is the JSON text of the string, quotes included.
                            // Finding it through the pool also shows the pool and the template's
                            // factory share database 2.
                            assertThat(jedis.get("k")).isEqualTo("\"v\"");
                        }
                    });
        } finally {
            // `waitFor` makes sure the process has exited before JUnit removes its temp directory.
            redis.destroy();
            redis.waitFor();
        }
    }

    @Test
    void clusterAndSentinelFactoriesComeFromTheirNodes() {
        // The two runs spell the type as `Cluster` and `sentinel`, and both select the matching
        // mode.
        new ApplicationContextRunner()
                .withPropertyValues("antc.redis.host=127.0.0.1", "antc.redis.type=Cluster", "antc.redis.password=pw",
                        "antc.redis.clusterNodes=10.0.0.1:7001,10.0.0.2:7002")
                .run(context -> {
                    // `createBean` builds the configuration with this context's properties without
                    // registering it as a bean, and `unstartedFactory` keeps it from connecting to
                    // the fictitious nodes.
                    JedisConnectionFactory factory = unstartedFactory(context.getAutowireCapableBeanFactory()
                            .createBean(AntcRedisConfig.class));
                    assertThat(factory.isRedisClusterAware()).isTrue();
                    assertThat(factory.getClusterConfiguration().getClusterNodes().stream().map(RedisNode::asString)
                            .collect(Collectors.toSet())).containsExactlyInAnyOrder("10.0.0.1:7001", "10.0.0.2:7002");
                    assertThat(factory.getPassword()).isEqualTo("pw");
                });
        new ApplicationContextRunner()
                .withPropertyValues("antc.redis.host=127.0.0.1", "antc.redis.type=sentinel", "antc.redis.database=3",
                        "antc.redis.sentinelMaster=mymaster", "antc.redis.sentinelNodes=10.0.0.1:26379,10.0.0.2:26380")
                .run(context -> {
                    JedisConnectionFactory factory = unstartedFactory(context.getAutowireCapableBeanFactory()
                            .createBean(AntcRedisConfig.class));
                    assertThat(factory.isRedisSentinelAware()).isTrue();
                    assertThat(factory.getSentinelConfiguration().getMaster().getName()).isEqualTo("mymaster");
                    assertThat(factory.getSentinelConfiguration().getSentinels().stream().map(RedisNode::asString)
                            .collect(Collectors.toSet())).containsExactlyInAnyOrder("10.0.0.1:26379", "10.0.0.2:26380");
                    assertThat(factory.getDatabase()).isEqualTo(3);
                    // No password property is set in this run, so the factory holds none.
                    assertThat(factory.getPassword()).isNull();
                });
    }

    /** Builds the factory as the bean method does, without starting it (which would connect). */
    private static JedisConnectionFactory unstartedFactory(AntcRedisConfig config) {
        return config.jedisConnectionFactory(config.jedisPoolConfig());
    }

    /**
     * Retries up to 200 times, 50 ms apart, so it gives up after about 10 seconds. Only connection
     * failures are retried; any other error, such as a rejected password, propagates at once.
     */
    private static void awaitRedis(int port) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            try (Jedis jedis = new Jedis("127.0.0.1", port)) {
                jedis.auth("s3cret");
                return;
            } catch (JedisConnectionException e) {
                Thread.sleep(50);
            }
        }
        throw new IllegalStateException("redis-server did not start on port " + port);
    }
}
