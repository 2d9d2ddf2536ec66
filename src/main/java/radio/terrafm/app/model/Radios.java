/*
 * Gson model for one station: its id, name and phone number, primary and secondary audio stream
 * URLs, a video stream URL, news, promotion and site endpoints, and a list of Links per social
 * network. The class is Serializable, so a station can be passed in Intent extras.
 */
package radio.terrafm.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Radios implements Serializable {

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("phone_number")
    public String phone_number;

    @SerializedName("url_stream_audio")
    public String url_stream_audio;

    @SerializedName("url_stream_audio_secondary")
    public String url_stream_audio_secondary;

    @SerializedName("url_stream_video")
    public String url_stream_video;

    @SerializedName("url_news")
    public String url_news;

    @SerializedName("url_promotion")
    public String url_promotion;

    @SerializedName("url_site")
    public String url_site;

    /**
     * Each network key holds an array, so a station may list several links for one network; a
     * missing key leaves that list null.
     */
    @SerializedName("facebook")
    public List<Links> facebook;

    @SerializedName("instagram")
    public List<Links> instagram;

    @SerializedName("twitter")
    public List<Links> twitter;

    @SerializedName("youtube")
    public List<Links> youtube;

    @SerializedName("tunein")
    public List<Links> tunein;

    @SerializedName("whatsapp")
    public List<Links> whatsapp;

    @SerializedName("tiktok")
    public List<Links> tiktok;

}
