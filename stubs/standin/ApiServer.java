/*
 * Stand-in for the app's server, which cannot be had here: a small HTTP server (the JDK's
 * com.sun.net.httpserver) on 127.0.0.1 and a free port. It takes the form posts the app sends and does
 * their work: "registration" keeps the registration and issues a 4-digit OTP for the mobile number
 * (otpFor stands for the SMS), "verify_otp" checks it, "save_stud_ot" stores the uploaded answers.
 * Replies are {"status":int,"msg":string}; status 1 is success. Point the app at it with the system
 * property api.base = base(). Run alone: java -cp target/classes standin.ApiServer [port]
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApiServer {
    private static final Pattern ANSWER = Pattern.compile("\"([^\"]+)\":\"([^\"]*)\"(,|$)");

    private final HttpServer server;
    private final Map<String, Map<String, String>> registrations = new ConcurrentHashMap<>();
    private final Map<String, String> otps = new ConcurrentHashMap<>();
    private final Map<String, Map<String, String>> uploads = new ConcurrentHashMap<>();
    private final Map<String, Map<String, String>> answers = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    public ApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        System.out.println(new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 0).base());
    }

    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public String otpFor(String mobile) {
        return otps.get(mobile);
    }

    public Map<String, String> registration(String mobile) {
        return registrations.get(mobile);
    }

    /** The fields of the last save_stud_ot for this test, or null. */
    public Map<String, String> upload(String otId) {
        return uploads.get(otId);
    }

    /** The stored answers of this test by ot_q_map_id, or null. */
    public Map<String, String> answers(String otId) {
        return answers.get(otId);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String path = exchange.getRequestURI().getPath();
        String endpoint = path.substring(path.lastIndexOf('/') + 1);
        int code = 200;
        String reply;
        if (!"POST".equals(exchange.getRequestMethod())) {
            code = 405;
            reply = reply(0, "POST only");
        } else if (endpoint.equals("registration")) {
            String mobile = form.get("mobile");
            if (isBlank(mobile)) {
                code = 400;
                reply = reply(0, "mobile is required");
            } else {
                registrations.put(mobile, form);
                otps.put(mobile, String.format("%04d", random.nextInt(10000)));
                reply = reply(1, "OTP sent to " + mobile);
            }
        } else if (endpoint.equals("verify_otp")) {
            String otp = otps.get(String.valueOf(form.get("mobile")));
            if (otp != null && otp.equals(form.get("otp"))) {
                otps.remove(form.get("mobile"));
                reply = reply(1, "OTP verified");
            } else {
                reply = reply(0, "Invalid OTP");
            }
        } else if (endpoint.equals("save_stud_ot")) {
            Map<String, String> parsed = parseAnswers(form.get("stud_ot_ans_data"));
            String missing = null;
            for (String key : new String[]{"token_key", "inst_code", "ot_id", "submit_type"}) {
                if (missing == null && isBlank(form.get(key))) {
                    missing = key;
                }
            }
            if (missing != null || parsed == null) {
                code = 400;
                reply = reply(0, missing != null ? missing + " is required" : "stud_ot_ans_data is not an answer list");
            } else {
                uploads.put(form.get("ot_id"), form);
                answers.put(form.get("ot_id"), parsed);
                reply = reply(1, parsed.size() + " answers saved");
            }
        } else {
            code = 404;
            reply = reply(0, "no such endpoint: " + endpoint);
        }
        byte[] body = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** "k1":"v1","k2":"v2" (a JSON object's text without its braces) as a map; null if it is not that. */
    private static Map<String, String> parseAnswers(String data) {
        if (data == null) {
            return null;
        }
        Map<String, String> parsed = new LinkedHashMap<>();
        Matcher matcher = ANSWER.matcher(data);
        int end = 0;
        while (matcher.find() && matcher.start() == end) {
            parsed.put(matcher.group(1), matcher.group(2));
            end = matcher.end();
        }
        return end == data.length() ? parsed : null;
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static String reply(int status, String msg) {
        return "{\"status\":" + status + ",\"msg\":\"" + msg.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}";
    }
}
