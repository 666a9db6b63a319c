// Stands in for the time server http://www.timeserver.example/php/time.php that
// DailyRewardManager and AlarmReceiver ask for the current time: a local replacement for tests
// and the start command, bound to the loopback address and reached through the JVM's http proxy
// settings.
package servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Answers {"time": ms} to any request whose path ends in /php/time.php and 404 to anything else.
 * The time is the clock's, or the one set with setFixedTime.
 */
public class TimeServer {

    private final HttpServer server;
    private volatile long fixedTime;

    /** Binds to a free port of the loopback address; the time is the clock's until set. */
    public TimeServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
    }

    /** Starts a server and points the app at it. */
    public static TimeServer startForApp() throws IOException {
        TimeServer timeServer = new TimeServer().start();
        timeServer.pointApp();
        return timeServer;
    }

    public TimeServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The time answered from now on, in ms; 0 goes back to the clock's time. */
    public void setFixedTime(long fixedTime) {
        this.fixedTime = fixedTime;
    }

    /**
     * Makes this server the JVM's http proxy, so the app's request for the fixed URL comes here.
     * Loopback hosts stay direct: the JDK's default http.nonProxyHosts is localhost|127.*|[::1].
     */
    public void pointApp() {
        System.setProperty("http.proxyHost", server.getAddress().getAddress().getHostAddress());
        System.setProperty("http.proxyPort", String.valueOf(getPort()));
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (exchange.getRequestURI().getPath().endsWith("/php/time.php")) {
            long time = fixedTime != 0 ? fixedTime : System.currentTimeMillis();
            byte[] body = ("{\"time\": " + time + "}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
        } else {
            exchange.sendResponseHeaders(404, -1);
        }
        exchange.close();
    }
}
