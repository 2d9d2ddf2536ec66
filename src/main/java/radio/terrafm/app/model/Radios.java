package radio.terrafm.app.model;

import androidx.e10;

import java.io.Serializable;
import java.util.List;

public class Radios implements Serializable {

    @e10("id")
    public String id;

    @e10("name")
    public String name;

    @e10("phone_number")
    public String phone_number;

    @e10("url_stream_audio")
    public String url_stream_audio;

    /**
     * The secondary stream sits beside the primary, and nothing here picks which one plays.
     */
    @e10("url_stream_audio_secondary")
    public String url_stream_audio_secondary;

    @e10("url_stream_video")
    public String url_stream_video;

    @e10("url_news")
    public String url_news;

    @e10("url_promotion")
    public String url_promotion;

    @e10("url_site")
    public String url_site;

    /**
     * Each network holds a list of Links, so a station can carry several entries per network.
     */
    @e10("facebook")
    public List<Links> facebook;

    @e10("instagram")
    public List<Links> instagram;

    @e10("twitter")
    public List<Links> twitter;

    @e10("youtube")
    public List<Links> youtube;

    @e10("tunein")
    public List<Links> tunein;

    @e10("whatsapp")
    public List<Links> whatsapp;

    @e10("tiktok")
    public List<Links> tiktok;

}
