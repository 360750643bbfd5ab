// Stands in for the maker's document conversion: HTML to DOCX and back with Apache POI and jsoup
// (paragraphs, headings, bold/italic/underline, lists, tables; the editor's Break0 div as a page break).
package stubserver;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.apache.poi.xwpf.usermodel.*;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Entities;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.*;

public final class DocxHtml {
    static final String BREAK = "<div class=\"Break0\"></div>";
    private static final Pattern HEADING = Pattern.compile("(?i)heading ?([1-6])");

    public static byte[] htmlToDocx(String html) throws IOException {
        try (XWPFDocument doc = new XWPFDocument()) {
            XWPFStyles styles = doc.createStyles();
            for (int i = 1; i <= 6; i++) {
                CTStyle s = CTStyle.Factory.newInstance();
                s.setStyleId("Heading" + i);
                s.setType(STStyleType.PARAGRAPH);
                s.addNewName().setVal("heading " + i);
                CTRPr r = s.addNewRPr();
                r.addNewB();
                r.addNewSz().setVal(BigInteger.valueOf(40 - 4 * i));
                styles.addStyle(new XWPFStyle(s));
            }
            XWPFNumbering num = doc.createNumbering();
            BigInteger[] abs = {abstractNum(num, 1, true), abstractNum(num, 2, false)};
            blocks(Jsoup.parse(html).body(), doc::createParagraph, doc, abs, 0);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            doc.write(out);
            return out.toByteArray();
        }
    }

    private static BigInteger abstractNum(XWPFNumbering num, int id, boolean bullet) {
        CTAbstractNum a = CTAbstractNum.Factory.newInstance();
        a.setAbstractNumId(BigInteger.valueOf(id));
        for (int l = 0; l < 9; l++) {
            CTLvl v = a.addNewLvl();
            v.setIlvl(BigInteger.valueOf(l));
            v.addNewStart().setVal(BigInteger.ONE);
            v.addNewNumFmt().setVal(bullet ? STNumberFormat.BULLET : STNumberFormat.DECIMAL);
            v.addNewLvlText().setVal(bullet ? "•" : "%" + (l + 1) + ".");
            CTInd ind = v.addNewPPr().addNewInd();
            ind.setLeft(BigInteger.valueOf(720L * (l + 1)));
            ind.setHanging(BigInteger.valueOf(360));
        }
        return num.addAbstractNum(new XWPFAbstractNum(a, num));
    }

    private static boolean pageBreak(Element e) {
        return e.hasClass("Break0") || e.normalName().equals("br") && e.attr("style").contains("page-break");
    }

    /** Block content of parent; np makes the next paragraph where the content goes (document or cell). */
    private static void blocks(Element parent, Supplier<XWPFParagraph> np, XWPFDocument doc, BigInteger[] abs, int lvl) {
        XWPFParagraph cur = null;
        for (Node n : parent.childNodes()) {
            Element e = n instanceof Element ? (Element) n : null;
            String tag = e == null ? "" : e.normalName();
            if (e != null && pageBreak(e)) {
                np.get().createRun().addBreak(BreakType.PAGE);
                cur = null;
            } else if (tag.matches("h[1-6]")) {
                cur = np.get();
                cur.setStyle("Heading" + tag.charAt(1));
                inline(e, cur, 0);
                cur = null;
            } else if (tag.equals("ul") || tag.equals("ol")) {
                list(e, np, doc, abs, lvl);
                cur = null;
            } else if (tag.equals("table") && e.parent().closest("td,th") == null) {
                table(e, doc, abs);
                cur = null;
            } else if (tag.matches("p|div|blockquote|section|article|pre|center|table|tbody|tr|td|th|li")) {
                if (e.select("p,div,h1,h2,h3,h4,h5,h6,ul,ol,table").size() > 1 || !e.select("br[style*=page-break]").isEmpty()) {
                    blocks(e, np, doc, abs, lvl);
                } else {
                    inline(e, np.get(), 0);
                }
                cur = null;
            } else if (e != null || !((TextNode) n).isBlank()) {
                if (cur == null) cur = np.get();
                inline(n, cur, 0);
            }
        }
    }

    private static void list(Element list, Supplier<XWPFParagraph> np, XWPFDocument doc, BigInteger[] abs, int lvl) {
        BigInteger numId = doc.getNumbering().addNum(abs[list.normalName().equals("ol") ? 1 : 0]);
        for (Element li : list.children()) {
            XWPFParagraph p = np.get();
            p.setNumID(numId);
            p.setNumILvl(BigInteger.valueOf(lvl));
            for (Node c : li.childNodes()) {
                if (c instanceof Element && ((Element) c).normalName().matches("ul|ol")) list((Element) c, np, doc, abs, lvl + 1);
                else inline(c, p, 0);
            }
        }
    }

    private static void table(Element e, XWPFDocument doc, BigInteger[] abs) {
        XWPFTable t = doc.createTable();
        int i = 0;
        for (Element tr : e.select("tr")) {
            if (tr.closest("table") != e) continue;
            XWPFTableRow row = i++ == 0 ? t.getRow(0) : t.createRow();
            int j = 0;
            for (Element td : tr.children()) {
                XWPFTableCell cell = row.getCell(j) != null ? row.getCell(j) : row.addNewTableCell();
                j++;
                XWPFParagraph[] first = {cell.getParagraphs().get(0)};
                Supplier<XWPFParagraph> np = () -> {
                    XWPFParagraph p = first[0] != null ? first[0] : cell.addParagraph();
                    first[0] = null;
                    return p;
                };
                blocks(new Element("div").appendChild(td), np, doc, abs, 0);
            }
        }
    }

    /** Inline content; f: 1 bold, 2 italic, 4 underline. */
    private static void inline(Node n, XWPFParagraph p, int f) {
        if (n instanceof TextNode) {
            String s = ((TextNode) n).text();
            if (s.isEmpty()) return;
            XWPFRun r = p.createRun();
            r.setText(s.replace('\u00a0', ' '));
            if ((f & 1) != 0) r.setBold(true);
            if ((f & 2) != 0) r.setItalic(true);
            if ((f & 4) != 0) r.setUnderline(UnderlinePatterns.SINGLE);
            return;
        }
        if (!(n instanceof Element)) return;
        Element e = (Element) n;
        String tag = e.normalName(), st = e.attr("style").replace(" ", "");
        if (tag.equals("br")) {
            if (pageBreak(e)) p.createRun().addBreak(BreakType.PAGE);
            else p.createRun().addBreak();
            return;
        }
        if (tag.matches("b|strong|th") || st.matches(".*font-weight:(bold|[6-9]00).*")) f |= 1;
        if (tag.matches("i|em") || st.contains("font-style:italic")) f |= 2;
        if (tag.equals("u") || st.contains("underline")) f |= 4;
        for (Node c : e.childNodes()) inline(c, p, f);
    }

    public static String docxToHtml(byte[] docx) throws IOException {
        try (XWPFDocument doc = new XWPFDocument(new ByteArrayInputStream(docx))) {
            StringBuilder sb = new StringBuilder();
            body(doc.getBodyElements(), doc, sb);
            return sb.toString();
        }
    }

    private static void body(List<IBodyElement> elements, XWPFDocument doc, StringBuilder sb) {
        Deque<String> open = new ArrayDeque<>();
        for (IBodyElement be : elements) {
            XWPFParagraph p = be instanceof XWPFParagraph ? (XWPFParagraph) be : null;
            int depth = p != null && p.getNumID() != null ? (p.getNumIlvl() == null ? 0 : p.getNumIlvl().intValue()) + 1 : 0;
            while (open.size() > depth) sb.append(open.pop());
            while (open.size() < depth) {
                String t = "bullet".equals(p.getNumFmt()) ? "ul" : "ol";
                sb.append('<').append(t).append('>');
                open.push("</" + t + ">");
            }
            if (be instanceof XWPFTable) {
                sb.append("<table border=\"1\" style=\"border-collapse: collapse;\"><tbody>");
                for (XWPFTableRow row : ((XWPFTable) be).getRows()) {
                    sb.append("<tr>");
                    for (XWPFTableCell c : row.getTableCells()) {
                        sb.append("<td>");
                        body(c.getBodyElements(), doc, sb);
                        sb.append("</td>");
                    }
                    sb.append("</tr>");
                }
                sb.append("</tbody></table>");
            } else if (p != null) {
                paragraph(p, doc, depth > 0, sb);
            }
        }
        while (!open.isEmpty()) sb.append(open.pop());
    }

    private static void paragraph(XWPFParagraph p, XWPFDocument doc, boolean item, StringBuilder sb) {
        if (p.isPageBreak()) sb.append(BREAK);
        StringBuilder in = new StringBuilder();
        boolean pageBreak = false;
        for (XWPFRun r : p.getRuns()) {
            boolean br = r.getCTR().getBrList().stream().anyMatch(b -> b.getType() == STBrType.PAGE);
            pageBreak |= br;
            String s = Entities.escape(br ? r.text().replace("\n", "") : r.text()).replace("\n", "<br>");
            if (s.isEmpty()) continue;
            if (r.getUnderline() != UnderlinePatterns.NONE) s = "<u>" + s + "</u>";
            if (r.isItalic()) s = "<em>" + s + "</em>";
            if (r.isBold()) s = "<strong>" + s + "</strong>";
            in.append(s);
        }
        if (pageBreak && in.length() == 0 && !item) {
            sb.append(BREAK);
            return;
        }
        String tag = item ? "li" : "p", sid = p.getStyleID();
        if (sid != null && !item) {
            XWPFStyle style = doc.getStyles() == null ? null : doc.getStyles().getStyle(sid);
            Matcher m = HEADING.matcher(style != null && style.getName() != null ? style.getName() : sid);
            if (m.find()) tag = "h" + m.group(1);
        }
        sb.append('<').append(tag).append('>').append(in.length() == 0 ? "&nbsp;" : in).append("</").append(tag).append('>');
        if (pageBreak) sb.append(BREAK);
    }
}
