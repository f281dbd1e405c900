// Stand-in for the game's reward server (GameData/GameReward.aspx), which can't be had here. Tests start it on
// 127.0.0.1:33364; stubs/hosts points the code's host name at it. A reward granted by grant() is answered once,
// then 0; any other idx/gameid pair gets 0.
package org.cocos2dx.cpp;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GameServer {
    private static final Map<String, Integer> rewards = new ConcurrentHashMap<>();
    private static HttpServer server;

    public static void grant(String gameid, String idx, int amount) { rewards.put(gameid + "/" + idx, amount); }

    public static synchronized void start() throws IOException {
        if (server != null) return;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 33364), 0);
        server.createContext("/GameData/GameReward.aspx", exchange -> {
            Map<String, String> form = new HashMap<>();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String pair : body.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2) form.put(kv[0], URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
            Integer amount = rewards.remove(form.get("gameid") + "/" + form.get("idx"));
            byte[] answer = String.valueOf(amount == null ? 0 : amount).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream os = exchange.getResponseBody()) { os.write(answer); }
        });
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }
}
