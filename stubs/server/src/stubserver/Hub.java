// Stands in for the live-bidding hub (APIS.USER_ORDER_BIDDING_PUSH_SERVER): connect, long poll, disconnect.
package stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * 类介绍：竞价推送的hub。每个连接一个消息队列，poll最多等20秒；推送发给所有连着的客户端
 */
class Hub {
    static final long POLL_MS = 20000, IDLE_MS = 120000;
    private final Map<String, BlockingQueue<Object>> queues = new ConcurrentHashMap<>();
    private final Map<String, Long> lastSeen = new ConcurrentHashMap<>();

    Map<String, Object> connect() {
        String id = UUID.randomUUID().toString();
        queues.put(id, new LinkedBlockingQueue<>());
        lastSeen.put(id, System.currentTimeMillis());
        return Store.m("connectionId", id);
    }

    /** 未知的连接返回null（回404） */
    Map<String, Object> poll(String id) throws InterruptedException {
        BlockingQueue<Object> q = id == null ? null : queues.get(id);
        if (q == null) return null;
        lastSeen.put(id, System.currentTimeMillis());
        List<Object> messages = new ArrayList<>();
        Object first = q.poll(POLL_MS, TimeUnit.MILLISECONDS);
        if (first != null) {
            messages.add(first);
            q.drainTo(messages);
        }
        lastSeen.put(id, System.currentTimeMillis());
        return Store.m("messages", messages);
    }

    Map<String, Object> disconnect(String id) {
        if (id == null || queues.remove(id) == null) return null;
        lastSeen.remove(id);
        return new LinkedHashMap<>();
    }

    int connections() {
        return queues.size();
    }

    void push(String method, String json) {
        long now = System.currentTimeMillis();
        for (String id : queues.keySet()) {
            if (now - lastSeen.getOrDefault(id, now) > IDLE_MS) {
                disconnect(id);
            } else {
                queues.get(id).add(Store.m("hub", "pushHubMobile", "method", method, "args", Arrays.asList(json)));
            }
        }
    }
}
