/*
 * Serializable notification record built either from a title and description, which leaves image
 * and link null, or by copying title, body, big picture and launch URL from an hz payload.
 */
package radio.terrafm.app.model;

import androidx.hz;

import java.io.Serializable;

public class Notification implements Serializable {

    public String title;
    public String description;
    public String image;
    public String link;

    public Notification(String title, String description) {
        super();
        this.title = title;
        this.description = description;
    }

    public Notification(hz notification) {
        super();
        hz payload = notification;
        this.title = payload.getTitle();
        this.description = payload.getBody();
        this.image = payload.getBigPicture();
        this.link = payload.getLaunchURL();
    }
}
