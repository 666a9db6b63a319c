// Stands in for the games list server at housing_ad.GameConfig.url (MoreGames, GameFetcher) and
// the pictures it names: a local replacement for tests and the start command, bound to the
// loopback address and serving stubs/servers/games.json and stubs/servers/pictures/.
package servers;

import com.dralavia.plumbernew.housing_ad.GameConfig;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Answers /more_games with the data file, its picture paths made absolute URLs on this server,
 * and /pictures/NAME with the file NAME of the pictures folder beside the data file.
 */
public class GamesServer {

    private final HttpServer server;
    private final Path dataFile;
    private volatile boolean failing;

    /** Serves stubs/servers/games.json, relative to the working (project) directory. */
    public GamesServer() throws IOException {
        this("stubs/servers/games.json");
    }

    public GamesServer(String dataFile) throws IOException {
        this.dataFile = Paths.get(dataFile);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/more_games", this::handleList);
        server.createContext("/pictures/", this::handlePicture);
    }

    public GamesServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** http://host:port of this server. */
    public String getBaseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + getPort();
    }

    /** While true, every request is answered with HTTP 500. */
    public void setFailing(boolean failing) {
        this.failing = failing;
    }

    /** Sets the package-private GameConfig.url to this server's list, by reflection. */
    public void pointApp() throws ReflectiveOperationException {
        Field url = GameConfig.class.getDeclaredField("url");
        url.setAccessible(true);
        url.set(null, getBaseUrl() + "/more_games");
    }

    private void handleList(HttpExchange exchange) throws IOException {
        String list = new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8);
        list = list.replaceAll("(\"(?:large_)?picture_url\"\\s*:\\s*\")/", "$1" + getBaseUrl() + "/");
        send(exchange, list.getBytes(StandardCharsets.UTF_8));
    }

    private void handlePicture(HttpExchange exchange) throws IOException {
        Path name = Paths.get(exchange.getRequestURI().getPath()).getFileName();
        Path picture = dataFile.toAbsolutePath().resolveSibling("pictures").resolve(name);
        send(exchange, Files.isRegularFile(picture) ? Files.readAllBytes(picture) : null);
    }

    private void send(HttpExchange exchange, byte[] body) throws IOException {
        if (failing || body == null) {
            exchange.sendResponseHeaders(failing ? 500 : 404, -1);
        } else {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
        }
        exchange.close();
    }
}
