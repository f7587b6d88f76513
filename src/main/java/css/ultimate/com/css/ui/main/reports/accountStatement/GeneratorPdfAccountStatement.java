package css.ultimate.com.css.ui.main.reports.accountStatement;

/**
 * This class declares no fields or methods, so it has no behaviour.
 */
public class GeneratorPdfAccountStatement {
}
