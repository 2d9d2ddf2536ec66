package radio.terrafm.app.model;

import androidx.e10;

import java.io.Serializable;
import java.util.List;

public class News implements Serializable {

    @e10("noticia")
    public List<Result> noticia;

    /**
     * As a non-static inner class, each Result holds a hidden reference to its enclosing News, so
     * serializing a Result writes that News too.
     */
    public class Result implements Serializable {

        @e10("identificador")
        public String identificador;

        @e10("termo")
        public String termo;

        @e10("titulo")
        public String titulo;

        @e10("descricao")
        public String descricao;

        @e10("link")
        public String link;

        @e10("autor")
        public String autor;

        @e10("publicado")
        public String publicado;

        @e10("imagem")
        public String imagem;
    }
}
