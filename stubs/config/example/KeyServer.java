// Replacement for the key server behind GetKey (kv.php): 200 with the value stored for the query's k, else 404.
package config.example;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class KeyServer {
	public final Map<String, String> keys = new ConcurrentHashMap<String, String>();
	private final HttpServer server;

	public KeyServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/new/kv.php", exchange -> {
			String value = null;
			for (String pair : String.valueOf(exchange.getRequestURI().getQuery()).split("&")) {
				if (pair.startsWith("k=")) value = keys.get(pair.substring(2));
			}
			byte[] body = value == null ? new byte[0] : value.getBytes("UTF-8");
			exchange.sendResponseHeaders(value == null ? 404 : 200, body.length == 0 ? -1 : body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
	}

	public void stop() {
		server.stop(0);
	}
}
