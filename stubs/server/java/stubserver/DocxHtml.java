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
                CTStyle style = CTStyle.Factory.newInstance();
                style.setStyleId("Heading" + i);
                style.setType(STStyleType.PARAGRAPH);
                style.addNewName().setVal("heading " + i);
                CTRPr runProps = style.addNewRPr();
                runProps.addNewB();
                runProps.addNewSz().setVal(BigInteger.valueOf(40 - 4 * i));
                styles.addStyle(new XWPFStyle(style));
            }
            XWPFNumbering numbering = doc.createNumbering();
            BigInteger[] abstractNumIds = {abstractNum(numbering, 1, true), abstractNum(numbering, 2, false)};
            blocks(Jsoup.parse(html).body(), doc::createParagraph, doc, abstractNumIds, 0);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            doc.write(out);
            return out.toByteArray();
        }
    }

    private static BigInteger abstractNum(XWPFNumbering numbering, int id, boolean bullet) {
        CTAbstractNum definition = CTAbstractNum.Factory.newInstance();
        definition.setAbstractNumId(BigInteger.valueOf(id));
        for (int level = 0; level < 9; level++) {
            CTLvl lvl = definition.addNewLvl();
            lvl.setIlvl(BigInteger.valueOf(level));
            lvl.addNewStart().setVal(BigInteger.ONE);
            lvl.addNewNumFmt().setVal(bullet ? STNumberFormat.BULLET : STNumberFormat.DECIMAL);
            lvl.addNewLvlText().setVal(bullet ? "•" : "%" + (level + 1) + ".");
            CTInd ind = lvl.addNewPPr().addNewInd();
            ind.setLeft(BigInteger.valueOf(720L * (level + 1)));
            ind.setHanging(BigInteger.valueOf(360));
        }
        return numbering.addAbstractNum(new XWPFAbstractNum(definition, numbering));
    }

    private static boolean pageBreak(Element e) {
        return e.hasClass("Break0") || e.normalName().equals("br") && e.attr("style").contains("page-break");
    }

    /** Block content of parent; nextParagraph makes the next paragraph where the content goes (document or cell). */
    private static void blocks(Element parent, Supplier<XWPFParagraph> nextParagraph, XWPFDocument doc, BigInteger[] abstractNumIds, int lvl) {
        XWPFParagraph cur = null;
        for (Node n : parent.childNodes()) {
            Element e = n instanceof Element ? (Element) n : null;
            String tag = e == null ? "" : e.normalName();
            if (e != null && pageBreak(e)) {
                nextParagraph.get().createRun().addBreak(BreakType.PAGE);
                cur = null;
            } else if (tag.matches("h[1-6]")) {
                cur = nextParagraph.get();
                cur.setStyle("Heading" + tag.charAt(1));
                inline(e, cur, 0);
                cur = null;
            } else if (tag.equals("ul") || tag.equals("ol")) {
                list(e, nextParagraph, doc, abstractNumIds, lvl);
                cur = null;
            } else if (tag.equals("table") && e.parent().closest("td,th") == null) {
                table(e, doc, abstractNumIds);
                cur = null;
            } else if (tag.matches("p|div|blockquote|section|article|pre|center|table|tbody|tr|td|th|li")) {
                if (e.select("p,div,h1,h2,h3,h4,h5,h6,ul,ol,table").size() > 1 || !e.select("br[style*=page-break]").isEmpty()) {
                    blocks(e, nextParagraph, doc, abstractNumIds, lvl);
                } else {
                    inline(e, nextParagraph.get(), 0);
                }
                cur = null;
            } else if (e != null || !((TextNode) n).isBlank()) {
                if (cur == null) cur = nextParagraph.get();
                inline(n, cur, 0);
            }
        }
    }

    private static void list(Element list, Supplier<XWPFParagraph> nextParagraph, XWPFDocument doc, BigInteger[] abstractNumIds, int lvl) {
        BigInteger numId = doc.getNumbering().addNum(abstractNumIds[list.normalName().equals("ol") ? 1 : 0]);
        for (Element li : list.children()) {
            XWPFParagraph p = nextParagraph.get();
            p.setNumID(numId);
            p.setNumILvl(BigInteger.valueOf(lvl));
            for (Node child : li.childNodes()) {
                if (child instanceof Element && ((Element) child).normalName().matches("ul|ol")) list((Element) child, nextParagraph, doc, abstractNumIds, lvl + 1);
                else inline(child, p, 0);
            }
        }
    }

    private static void table(Element e, XWPFDocument doc, BigInteger[] abstractNumIds) {
        XWPFTable docxTable = doc.createTable();
        int i = 0;
        for (Element tr : e.select("tr")) {
            if (tr.closest("table") != e) continue;
            XWPFTableRow row = i++ == 0 ? docxTable.getRow(0) : docxTable.createRow();
            int j = 0;
            for (Element td : tr.children()) {
                XWPFTableCell cell = row.getCell(j) != null ? row.getCell(j) : row.addNewTableCell();
                j++;
                XWPFParagraph[] first = {cell.getParagraphs().get(0)};
                Supplier<XWPFParagraph> nextParagraph = () -> {
                    XWPFParagraph p = first[0] != null ? first[0] : cell.addParagraph();
                    first[0] = null;
                    return p;
                };
                blocks(new Element("div").appendChild(td), nextParagraph, doc, abstractNumIds, 0);
            }
        }
    }

    /** Inline content; format: 1 bold, 2 italic, 4 underline. */
    private static void inline(Node n, XWPFParagraph p, int format) {
        if (n instanceof TextNode) {
            String text = ((TextNode) n).text();
            if (text.isEmpty()) return;
            XWPFRun run = p.createRun();
            run.setText(text.replace('\u00a0', ' '));
            if ((format & 1) != 0) run.setBold(true);
            if ((format & 2) != 0) run.setItalic(true);
            if ((format & 4) != 0) run.setUnderline(UnderlinePatterns.SINGLE);
            return;
        }
        if (!(n instanceof Element)) return;
        Element e = (Element) n;
        String tag = e.normalName(), style = e.attr("style").replace(" ", "");
        if (tag.equals("br")) {
            if (pageBreak(e)) p.createRun().addBreak(BreakType.PAGE);
            else p.createRun().addBreak();
            return;
        }
        if (tag.matches("b|strong|th") || style.matches(".*font-weight:(bold|[6-9]00).*")) format |= 1;
        if (tag.matches("i|em") || style.contains("font-style:italic")) format |= 2;
        if (tag.equals("u") || style.contains("underline")) format |= 4;
        for (Node child : e.childNodes()) inline(child, p, format);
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
        for (IBodyElement element : elements) {
            XWPFParagraph p = element instanceof XWPFParagraph ? (XWPFParagraph) element : null;
            int depth = p != null && p.getNumID() != null ? (p.getNumIlvl() == null ? 0 : p.getNumIlvl().intValue()) + 1 : 0;
            while (open.size() > depth) sb.append(open.pop());
            while (open.size() < depth) {
                String listTag = "bullet".equals(p.getNumFmt()) ? "ul" : "ol";
                sb.append('<').append(listTag).append('>');
                open.push("</" + listTag + ">");
            }
            if (element instanceof XWPFTable) {
                sb.append("<table border=\"1\" style=\"border-collapse: collapse;\"><tbody>");
                for (XWPFTableRow row : ((XWPFTable) element).getRows()) {
                    sb.append("<tr>");
                    for (XWPFTableCell cell : row.getTableCells()) {
                        sb.append("<td>");
                        body(cell.getBodyElements(), doc, sb);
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
        StringBuilder content = new StringBuilder();
        boolean pageBreak = false;
        for (XWPFRun run : p.getRuns()) {
            boolean breaksPage = run.getCTR().getBrList().stream().anyMatch(brk -> brk.getType() == STBrType.PAGE);
            pageBreak |= breaksPage;
            String text = Entities.escape(breaksPage ? run.text().replace("\n", "") : run.text()).replace("\n", "<br>");
            if (text.isEmpty()) continue;
            if (run.getUnderline() != UnderlinePatterns.NONE) text = "<u>" + text + "</u>";
            if (run.isItalic()) text = "<em>" + text + "</em>";
            if (run.isBold()) text = "<strong>" + text + "</strong>";
            content.append(text);
        }
        if (pageBreak && content.length() == 0 && !item) {
            sb.append(BREAK);
            return;
        }
        String tag = item ? "li" : "p", styleId = p.getStyleID();
        if (styleId != null && !item) {
            XWPFStyle style = doc.getStyles() == null ? null : doc.getStyles().getStyle(styleId);
            Matcher m = HEADING.matcher(style != null && style.getName() != null ? style.getName() : styleId);
            if (m.find()) tag = "h" + m.group(1);
        }
        sb.append('<').append(tag).append('>').append(content.length() == 0 ? "&nbsp;" : content).append("</").append(tag).append('>');
        if (pageBreak) sb.append(BREAK);
    }
}
