package forum;

import com.sun.net.httpserver.*;

import java.io.IOException;
import java.net.*;
import java.util.*;

/**
 * Stand-in for the forum server: keeps accounts in memory and answers the app's forms in plain
 * text. Start it with: java stubs/forum/ForumServer.java PORT
 */
public class ForumServer implements HttpHandler {
	// user name -> {email, password}
	final Map<String, String[]> accounts = new HashMap<String, String[]>();
	final Set<String> emails = new HashSet<String>();

	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", new ForumServer());
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]));
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		Map<String, String> form = new HashMap<String, String>();
		for (String field : new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next().split("&")) {
			form.put(field.split("=")[0], URLDecoder.decode(field.split("=", 2)[1], "UTF-8"));
		}
		String path = exchange.getRequestURI().getPath(), email = form.get("email");
		String[] account = accounts.get(form.get("username"));
		if (path.equals("/register")) {
			if (account != null || emails.contains(email)) {
				reply(exchange, 409, account != null ? "User name taken" : "Email taken");
			} else {
				accounts.put(form.get("username"), new String[] { email, form.get("password") });
				emails.add(email);
				reply(exchange, 200, "Account created");
			}
		} else if (path.equals("/login")) {
			if (account != null && account[1].equals(form.get("password"))) {
				reply(exchange, 200, account[0]);
			} else {
				reply(exchange, 403, "Wrong user name or password");
			}
		} else if (emails.contains(email)) {
			reply(exchange, 200, "Reset mail sent to " + email);
		} else {
			reply(exchange, 404, "Unknown email");
		}
	}

	static void reply(HttpExchange exchange, int code, String text) throws IOException {
		byte[] body = text.getBytes("UTF-8");
		exchange.sendResponseHeaders(code, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}
}
