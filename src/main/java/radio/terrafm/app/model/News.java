/*
 * Gson model for a news feed: the "noticia" array becomes a list of Result items, each holding the
 * string fields below exactly as they appear in the JSON.
 */
package radio.terrafm.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class News implements Serializable {

    @SerializedName("noticia")
    public List<Result> noticia;

    /**
     * Result is an inner class and both classes are Serializable, so a News together with its
     * items can be written into Intent extras or Bundles.
     */
    public class Result implements Serializable {

        @SerializedName("identificador")
        public String identificador;

        @SerializedName("termo")
        public String termo;

        @SerializedName("titulo")
        public String titulo;

        @SerializedName("descricao")
        public String descricao;

        @SerializedName("link")
        public String link;

        @SerializedName("autor")
        public String autor;

        @SerializedName("publicado")
        public String publicado;

        @SerializedName("imagem")
        public String imagem;
    }
}
