/*
 * Gson model: the "promocoes" array maps to a list of Result entries. Every field, including
 * inicio, termino, status and sorteio, stays a raw string, and nothing here parses or checks these
 * values.
 */
package radio.terrafm.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Promotion {

    @SerializedName("promocoes")
    public List<Result> promocoes;

    public class Result implements Serializable {

        @SerializedName("title")
        public String title;

        @SerializedName("link")
        public String link;

        @SerializedName("description")
        public String description;

        @SerializedName("inicio")
        public String inicio;

        @SerializedName("termino")
        public String termino;

        @SerializedName("status")
        public String status;

        @SerializedName("sorteio")
        public String sorteio;

        @SerializedName("image")
        public String image;
    }
}
