/*
 * Runnable whose kind picks one of two jobs. Kind 0 polls an ICY radio stream: it asks for inline
 * metadata, finds the metadata interval in the response headers or in header lines sent in the
 * body, and parses one metadata block into a key/value map on the fetcher. When lastTitle differs
 * from getTitle() it may look up artwork on the iTunes search API and posts the result to the main
 * handler, and every pass ends by posting a DelayedRunnable that wraps this runnable after 12.5
 * seconds. Any other kind checks the config fetcher's backoff window and either schedules a retry
 * or fetches the installation id and token before continuing.
 */
package androidx;

import android.os.Handler;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.internal.connection.RealCall;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                IcyMetadataFetcher metadata = (IcyMetadataFetcher) this.target;
                metadata.getClass();
                String artworkUrl = null;
                InputStream stream = null;
                try {
                    URL artworkURL = new URL((String) metadata.streamUrl);
                    // FirebasePerfUrlConnection.instrument wraps the connection for performance
                    // monitoring before any header is set.
                    URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(artworkURL.openConnection());
                    // Icy-MetaData 1 asks the server to interleave metadata blocks with the audio;
                    // Connection close stops the socket from being reused.
                    connection.setRequestProperty("Icy-MetaData", "1");
                    connection.setRequestProperty("Connection", "close");
                    connection.setRequestProperty("Accept", null);
                    connection.connect();
                    // Header names are case-insensitive, as Android's map treats them (a server may send Icy-Metaint).
                    Map<String, List<String>> headers = new TreeMap<>(Comparator.nullsFirst(String.CASE_INSENSITIVE_ORDER));
                    headers.putAll(connection.getHeaderFields());
                    stream = connection.getInputStream();
                    // Zero means no interval was found, and the metadata read below is skipped.
                    int icyMetaInt = 0;

                    if (headers.containsKey("icy-metaint")) {
                        List<String> icyMetaIntList = (List<String>) Objects.requireNonNull(
                            (List<String>) headers.get("icy-metaint")
                        );
                        // Only the first header value is used; non-numeric text makes parseInt
                        // throw, which the catch below turns into null tags.
                        String icyMetaIntStr = icyMetaIntList.get(0);
                        if (icyMetaIntStr != null) {
                            icyMetaInt = Integer.parseInt(icyMetaIntStr);
                        }
                    } else {
                        // Some servers send their header lines in the body; they end at the first blank line,
                        // and a stream that sends none is given up after 8 KB.
                        StringBuilder headerText = new StringBuilder();
                        int headerByte;
                        // Only the last four characters are searched for CRLF CRLF, since earlier
                        // positions were checked on previous passes.
                        while (headerText.length() < 8192 && headerText.indexOf("\r\n\r\n", Math.max(0, headerText.length() - 4)) < 0
                                && (headerByte = stream.read()) != -1) {
                            headerText.append((char) headerByte);
                        }
                        // The value is whatever follows the colon and spaces up to the CRLF ending
                        // that line; the name match is case-sensitive.
                        Matcher matcher = Pattern.compile("\\r\\n(icy-metaint):\\s*(.*)\\r\\n").matcher(headerText);
                        if (matcher.find()) {
                            String metaIntStr = matcher.group(2);
                            icyMetaInt = Integer.parseInt((String) Objects.requireNonNull(metaIntStr));
                        }
                    }

                    // Bytes are counted from 1 after any header bytes already read: positions 1 to
                    // icyMetaInt are audio, position icyMetaInt plus 1 holds the length byte, and
                    // the next length times 16 bytes are metadata.
                    if (icyMetaInt != 0) {
                        int d = 0;
                        int metadataLength = 4080;
                        StringBuilder metadata1 = new StringBuilder();
                        int b1;

                        do {
                            if ((b1 = stream.read()) != -1) {
                                ++d;
                            } else {
                                break;
                            }

                            if (d == icyMetaInt + 1) {
                                metadataLength = b1 * 16;
                            }

                            // Zero padding bytes are skipped. With icy-metaint 16000 and a length
                            // byte of 2, metadataLength is 32, and characters come from positions
                            // 16002 to 16033.
                            if (d > icyMetaInt + 1 && d <= (icyMetaInt + 1 + metadataLength) && b1 != 0) {
                                metadata1.append((char) b1);
                            }
                        } while (d <= icyMetaInt + metadataLength);

                        String rawMetadata;
                        if (metadata.decodeUtf8) {
                            rawMetadata = metadata1.toString();

                            try {
                                // Each byte was appended as one char, so ISO-8859-1 gives back the
                                // exact bytes, which are then decoded as UTF-8; on failure the
                                // Latin-1 text is kept.
                                byte[] utf8Bytes = rawMetadata.getBytes("ISO-8859-1");
                                rawMetadata = new String(utf8Bytes, "UTF-8");
                            } catch (Exception ignored) {
                            }
                        } else {
                            rawMetadata = metadata1.toString();
                        }

                        Map<String, String> metadataMap = new HashMap<>();
                        // An empty block splits into one empty pair, whose substring call throws,
                        // so the catch sets tags to null.
                        String[] pairs = rawMetadata.split(";");

                        for (String pair : pairs) {
                            // A pair like StreamTitle='Artist - Song' yields key StreamTitle,
                            // ending at the first '=', and the value between the first and last
                            // single quote.
                            String key = pair.substring(0, pair.indexOf("="));
                            String value = pair.substring(pair.indexOf("'") + 1, pair.lastIndexOf("'"));
                            metadataMap.put(key, value);
                        }

                        metadata.tags = metadataMap;
                        stream.close();
                    } else {
                        stream.close();
                    }
                } catch (Exception e) {
                    // Any failure, including a parse or index error or a failing close, leaves
                    // tags null rather than an old or partial map.
                    metadata.tags = null;
                    e.printStackTrace();
                    // A failure after the stream opened closes it here, as the other paths do.
                    try {
                        if (stream != null) stream.close();
                    } catch (Exception ignored) {
                    }
                }

                // lastTitle is cast and dereferenced, so it has to be non-null here; artwork
                // lookup and the main-thread post happen only when it differs from getTitle().
                String title = (String) metadata.lastTitle;
                if (!title.equals(metadata.getTitle())) {
                    if (metadata.fetchArtwork) {
                        try {
                            OkHttpClient client = new OkHttpClient();
                            Request.Builder builder = new Request.Builder();
                            // The title is URL-encoded as UTF-8 into the search term, and
                            // media=music asks for music results.
                            String url = "http://itunes.apple.com/search?term="
                                    + URLEncoder.encode(String.valueOf(metadata.getTitle()), "UTF-8") + "&media=music";
                            builder.url(url);
                            Request request = builder.build();
                            String jsonString = FirebasePerfOkHttpClient.execute(new RealCall(client, request, false)).body().string();
                            JSONObject jsonObject = new JSONObject(jsonString);
                            // Only the first result's artworkUrl100 is used; an empty results
                            // array throws and leaves artworkUrl null.
                            String safeArtworkUrl = jsonObject.getJSONArray("results").getJSONObject(0).getString("artworkUrl100");
                            safeArtworkUrl = safeArtworkUrl.replace(" ", "");
                            // Replacing 100x100bb with 350x350bb asks for the larger image at the
                            // same path.
                            safeArtworkUrl = safeArtworkUrl.replace("100x100bb", "350x350bb");
                            // A URL shorter than 10 characters is dropped, so artworkUrl stays
                            // null.
                            if (!safeArtworkUrl.isEmpty() && safeArtworkUrl.length() >= 10) {
                                artworkUrl = safeArtworkUrl;
                            }
                        } catch (Exception ignored) {
                        }
                    }

                    ((Handler) metadata.mainHandler).post(new ResultRunnable(this, 0, artworkUrl));
                }

                ((Handler) metadata.pollHandler).postDelayed(new DelayedRunnable(28, this), 12500L);
                break;

            default:
                ConfigFetcher holder = (ConfigFetcher) this.target;
                // A disabled fetcher does nothing on this pass.
                if (holder.isEnabled()) {
                    BackoffMetadata config = holder.backoffStore.read();
                    holder.clock.getClass();
                    long now = System.currentTimeMillis();
                    Date nowDate = new Date(now);
                    // Still inside the backoff window, so only a retry is scheduled, e.g.
                    // backoffEndTime at 10,000 ms with now at 9,000 ms.
                    if (nowDate.before(config.backoffEndTime)) {
                        holder.scheduleRetry();
                    } else {
                        com.google.firebase.installations.a installations = (com.google.firebase.installations.a) holder.installations;
                        TaskHandle idTask = installations.e();
                        TaskHandle tokenTask = installations.d();
                        // Both the installation id task and the token task go into one combined
                        // task; FetchContinuation gets both handles and runs on holder.executor
                        // after it.
                        TaskHandle allTasks = TaskUtils.whenAllComplete(idTask, tokenTask);
                        FetchContinuation callback = new FetchContinuation(holder, idTask, tokenTask, 8);
                        ScheduledExecutorService executor = holder.executor;
                        TaskHandle next = allTasks.continueWithTask(executor, callback);
                        // FetchCompleteListener is attached on the same executor and receives the
                        // continuation's task next.
                        TaskUtils.whenAllComplete(next).addOnCompleteListener(executor, new FetchCompleteListener(holder, 8, next));
                    }
                }

                break;
        }
    }
}
