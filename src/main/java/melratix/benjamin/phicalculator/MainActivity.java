/*
 * Runs a calculator app whose five panels are swapped through a navigation drawer. The panels are
 * a two-number calculator that also rates B / A against phi, a list of values spaced by phi, a
 * Fibonacci-style list, a pixel/mm/cm/inch converter and an info panel. onCreate binds the views
 * and wires the four arithmetic buttons. onNavigationItemSelected hides every panel through
 * goneViews and then shows the chosen one. The floating action button finds the visible panel,
 * stores its key in page and calls methodSwitch, which dispatches to phiCalc, goldPlot, fibPlot or
 * convert. Those methods read the panel's EditText fields, keep working values in instance fields
 * and write results into the panel's TextViews.
 */
package melratix.benjamin.phicalculator;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/*  This is the main class. The bulk of calculating methods are here along with a few
    basic numeric result routines.
 */

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Panels shown one at a time: each navigation choice hides all five and then shows one. The
     * fab handler tests them in a fixed order, so if more than one were visible, the first match
     * would win.
     */
    private LinearLayout contentCalc, contentGold, contentFib,
            contentConvert, contentInfo;
    /**
     * Inputs per panel: no suffix for the calculator, f for the Fibonacci list, g for the phi
     * series, and c for the four converter measures, in the order pixels, mm, cm, inches.
     */
    private EditText fieldA, fieldB, fieldAf, fieldBf, fieldAg, fieldBg,
            fieldAc, fieldBc, fieldCc, fieldDc;
    /**
     * Outputs per panel: each header shows a status or rating message, and each result field shows
     * the numbers.
     */
    private TextView fieldResult, headerResult, fieldResultF, headerResultF,
            fieldResultG, headerResultG, fieldResultC;
    private Button btnPlus, btnMinus, btnMult, btnObe, btnPhi, btnPhiG;
    private Button cnv, clr;
    /**
     * Shared by phiCalc and the four arithmetic button handlers. Each press overwrites them, so
     * nothing carries over between operations except what the text fields hold.
     */
    private double valueA, valueB, Result;
    /**
     * The parsed entry of whichever converter field was filled when convert ran.
     */
    private double value;
    /**
     * Working state of goldPlot. It is reset at the start of each run that passes the input
     * checks, so a previous run's values never leak in.
     */
    private double goldValue ;
    private int goldCount;
    private int goldStep = 1;
    /**
     * Working state of fibPlot, reset the same way at the start of each run that passes the input
     * checks.
     */
    private int fibCount;
    private int fibStep = 1;
    private double fibFirst, fibNext, fibPrev;
    /**
     * Key of the visible panel: "calc", "gold", "fib" or "con". The fab handler sets it just
     * before methodSwitch reads it.
     */
    private String page;
    /**
     * subPhi to nPhi bounds the golden band in phiCalc, and the other four values bound the silver
     * and bronze bands on either side. subPhi is one rounding step below truPhi, where B / A can
     * land when one of them was worked out from the other.
     */
    private double truPhi = 1.618033988749895, subPhi = truPhi - Math.ulp(truPhi),
            nPhi = 1.61804, silver = 1.625, subSilver = 1.611, bronze = 1.7, subBronze = 1.5;
    /**
     * Example: 100 mm times this gives about 377.95 px, and 1 inch (25.4 mm) gives about 96.0 px.
     */
    private double pxcnv = 3.779527559; // pixels to 1 mm
    /**
     * Empty text used to clear fields. In the arithmetic buttons it is also the regex, which only
     * a completely empty entry matches.
     */
    private String nothing = "";
    /**
     * Extra words added after the golden rating in phiCalc, saying which of the two numbers was
     * filled in by calculation.
     */
    private String larger = "";
    private String smaller = "";

    /**
     * Hides all five panels, and callers then make one visible. GONE also frees their layout
     * space, which INVISIBLE would not.
     */
    void goneViews() {
        contentCalc.setVisibility(View.GONE);
        contentGold.setVisibility(View.GONE);
        contentFib.setVisibility(View.GONE);
        contentConvert.setVisibility(View.GONE);
        contentInfo.setVisibility(View.GONE);
    }

    /**
     * A fill-in branch and the final else branch can both run. The else re-reads both fields,
     * including the one just written, and recomputes Result, so the rating uses the text shown on
     * screen.
     */
    void phiCalc(){

        /*
        If only one of the two edit views has input, the other is filled with a calculation.
        The result is then computed from both values.
         */

        boolean isEmptyA = fieldA.getText().toString().trim().length() == 0;
        boolean isEmptyB = fieldB.getText().toString().trim().length() == 0;
        // Reset so that a suffix from an earlier press is not shown when both fields are now
        // filled.
        smaller = nothing;
        larger = nothing;
        // Example: A empty and B = 10 gives A = 10 / truPhi ≈ 6.18034, which is written back into
        // fieldA. B / A then lands on truPhi or one step below it, which is why the golden band
        // starts at subPhi.
        if(isEmptyA & !isEmptyB) {          //check to see if either view needs updating.
            valueB = Double.parseDouble(fieldB.getText().toString());
            valueA = valueB / truPhi;
            fieldA.setText(Double.toString(valueA));
            Result = valueB / valueA;
            fieldResult.setText(Double.toString(Result));
            smaller = getResources().getString(R.string.smallerMsg);
            larger = "";
        }
        // Mirror case: A = 10 gives B ≈ 16.18034, shown together with the larger-side message.
        if(isEmptyB & !isEmptyA) {
            valueA = Double.parseDouble(fieldA.getText().toString());
            valueB = valueA * truPhi;
            fieldB.setText(Double.toString(valueB));
            Result = valueB / valueA;
            fieldResult.setText(Double.toString(Result));
            smaller = "";
            larger = getResources().getString(R.string.largerMsg);
        }
        // Result is forced to 0, which lies outside every band. The rating chain therefore ends in
        // its last branch, which replaces the empty header set here with the plain result label.
        if (isEmptyA & isEmptyB) {        // neither value was entered
            fieldResult.setText(R.string.atLeastOnePhi);
            headerResult.setText(nothing);
            Result = 0;                     // rate no earlier result
            headerResult.setTextColor(headerResult.getResources().getColor(R.color.colorAccent));
        }else {
            // Reached whenever at least one field has text. A non-numeric entry makes parseDouble
            // throw NumberFormatException. A = 0 gives an infinite or NaN Result, not an
            // exception.
            valueA = Double.parseDouble(fieldA.getText().toString());
            valueB = Double.parseDouble(fieldB.getText().toString());
            Result = valueB / valueA;
            headerResult.setText(R.string.result);
            fieldResult.setText(Double.toString(Result));
        }

        /*
        The second number divided by the first is classified as 'golden', 'silver' or
        'bronze' by the range it falls in.
         */

        if (Result >= subPhi & Result <= nPhi) {
            // smaller and larger are set only when exactly one input was empty; otherwise they
            // stay empty.
            headerResult.setText(getResources().getString(R.string.golden)
                    + " " + smaller + larger);
            // Primary colour marks a golden ratio; the other bands use the accent colour. Example:
            // A = 377 and B = 610 gives about 1.618037, which is inside the golden band.
            headerResult.setTextColor(headerResult.getResources().getColor(R.color.colorPrimary));
        } else if (Result > nPhi & Result <= silver | Result < subPhi & Result >= subSilver) {
            headerResult.setText(getResources().getString(R.string.silver));
            headerResult.setTextColor(headerResult.getResources().getColor(R.color.colorAccent));
        } else if (Result > silver & Result <= bronze | Result < subSilver & Result >= subBronze) {
            // Bronze covers 1.5 to 1.7 outside silver. Example: A = 5 and B = 8 gives 1.6, just
            // under subSilver, so it lands here.
            headerResult.setText(getResources().getString(R.string.bronze));
            headerResult.setTextColor(headerResult.getResources().getColor(R.color.colorAccent));
        } else {
            // Ratios below 1.5 or above 1.7 land here, as do infinities, NaN and the forced 0. The
            // header colour is left as it was.
            headerResult.setText(R.string.result);
        }
    }

    /*
    Shrinks the value by phi as many times as the count, then lists count * 2 + 1 values
    growing by phi, marking the original value with "<<<".
     */


    void goldPlot(){

        // User error validation and error message display
        boolean isEmptyA = fieldAg.getText().toString().trim().length() > 0;
        // The three checks run in order: count given without base value, base value without count,
        // then neither. Each check reuses isEmptyA and isEmptyB with the length test flipped, so
        // read each pair together with its if.
        boolean isEmptyB = fieldBg.getText().toString().trim().length() == 0;
        if (isEmptyA & isEmptyB) {
            headerResultG.setText(R.string.enterBase);
        } else {
            isEmptyA = fieldAg.getText().toString().trim().length() == 0;
            isEmptyB = fieldBg.getText().toString().trim().length() > 0;
            if (isEmptyA & isEmptyB) {
                headerResultG.setText(R.string.enterSpread);
            } else {
                isEmptyA = fieldAg.getText().toString().trim().length() == 0;
                isEmptyB = fieldBg.getText().toString().trim().length() == 0;
                if (isEmptyA & isEmptyB) {
                    headerResultG.setText(R.string.enterTwo);
                } else {
                    // Clears the old list and zeroes the state before parsing, so each run starts
                    // from nothing.
                    goldCount = 0;
                    goldValue = 0;
                    goldStep = 1;
                    fieldResultG.setText(nothing);
                    // fieldAg holds the count and fieldBg the base value. A decimal or non-numeric
                    // count makes parseInt throw.
                    goldCount = Integer.parseInt(fieldAg.getText().toString());
                    goldValue = Double.parseDouble(fieldBg.getText().toString());

                    if (goldCount == 0) {
                        headerResultG.setText(R.string.usedZero);   // useless user entries
                    } else if (goldValue == 0) {
                        headerResultG.setText(R.string.usedZero);
                    } else if (goldCount*2 > 100) {
                        headerResultG.setText(R.string.moreNumbers);
                    } else {
                        headerResultG.setText(R.string.ecstasyGold); // processing can begin.
                        // Divides count times, so the list starts count phi-steps below the base.
                        // Example: count 2 and value 10 end this loop at about 3.81966.
                        while (goldStep <= goldCount) {
                            goldValue = goldValue / truPhi;
                            goldStep++;
                        }
                        goldStep = 1;
                        // Lists 2 * count + 1 values, multiplying after each one. Entry count + 1
                        // is the base again, up to rounding, and is flagged with <<<. For count 2
                        // and value 10 the list is about 3.82, 6.18, 10 <<<, 16.18, 26.18.
                        while (goldStep <= (goldCount * 2) + 1) {
                            fieldResultG.append("\n " + goldValue);
                            if (goldStep == goldCount + 1) {
                                fieldResultG.append("<<<");
                            }
                            goldValue = goldValue * truPhi;
                            goldStep++;
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses the same three-way input check as goldPlot, with fieldAf as the count and fieldBf as
     * the starting value, and then lists a Fibonacci-style sequence built from that start.
     */
    void fibPlot(){

        // incorporate some cautionary barriers heading off user errors.

        boolean isEmptyA = fieldAf.getText().toString().trim().length() > 0;
        boolean isEmptyB = fieldBf.getText().toString().trim().length() == 0;
        if (isEmptyA & isEmptyB) {
            headerResultF.setText(R.string.enterBase);
        } else {
            isEmptyA = fieldAf.getText().toString().trim().length() == 0;
            isEmptyB = fieldBf.getText().toString().trim().length() > 0;
            if (isEmptyA & isEmptyB) {
                headerResultF.setText(R.string.noi);
            } else {
                isEmptyA = fieldAf.getText().toString().trim().length() == 0;
                isEmptyB = fieldBf.getText().toString().trim().length() == 0;
                if (isEmptyA & isEmptyB) {
                    headerResultF.setText(R.string.enterTwo);
                } else {
                    // Everything is reset and the old list cleared, so a new run does not continue
                    // the previous sequence.
                    fibCount = 0;
                    fibFirst = 0;
                    fibNext = 0;
                    fibPrev = 0;
                    fibStep = 1;
                    fieldResultF.setText(nothing);
                    fibCount = Integer.parseInt(fieldAf.getText().toString());
                    fibFirst = Double.parseDouble(fieldBf.getText().toString());

                    if (fibCount == 0) {
                        headerResultF.setText(R.string.usedZero);   // useless user entries
                    } else if (fibCount > 100) {
                        headerResultF.setText(R.string.moreNumbers);
                    } else {
                        headerResultF.setText(R.string.ecstasyNature); //initiate processing
                        // Each pass appends fibFirst and fibNext = fibFirst + fibPrev, then moves
                        // fibFirst to their sum and keeps fibNext as fibPrev. Example: count 2 and
                        // start 1 give 1, 1, then 2, 3. Start 3 gives 3, 3, 6, 9.
                        while (fibStep <= fibCount) {
                            // Every later value is a nonzero multiple of the start, so this branch
                            // runs only on the first pass of a zero start. Count 2 then lists 0,
                            // 1, 1, 2, 3.
                            if (fibFirst == 0) { // a zero is listed once, then replaced with 1
                                fieldResultF.append("\n " + fibFirst);
                                fibFirst = fibFirst + 1;
                            }
                                fibNext = (fibFirst + fibPrev); // add current value to the previous one
                                fieldResultF.append("\n " + fibFirst);
                                fieldResultF.append("\n " + fibNext);
                                fibFirst = fibFirst + fibNext;
                                fibPrev = fibNext;

                            fibStep++;
                        }
                    }
                }
            }
        }
    }

    /* Converts the one filled field (pixels, mm, cm or inches) into the other three measures.
     */


    @SuppressWarnings("ALL")
    void convert(){
        // Counts the fields holding any non-blank text in i: none asks for a number, more than one
        // asks for a single field, and exactly one goes on to convert.
        int i = 0;
        boolean isEmptya = !(fieldAc.getText().toString().trim().length() > 0);
        if (!isEmptya){ i++; }
        boolean isEmptyb = !(fieldBc.getText().toString().trim().length() > 0);
        if (!isEmptyb) { i++; }
        boolean isEmptyc = !(fieldCc.getText().toString().trim().length() > 0);
        if (!isEmptyc) { i++; }
        boolean isEmptyd = !(fieldDc.getText().toString().trim().length() > 0);
        if (!isEmptyd) { i++; }
        if (i == 0) {
            fieldResultC.setText(R.string.oneNumber);
        } else if (i > 1) {
            fieldResultC.setText(R.string.oneField);
        } else {
            // All four empty flags were taken before any field is written, so only this branch
            // runs, even though the other fields now hold text. Example: 378 px becomes about
            // 100.01 mm, 10.0 cm and 3.94 in.
            if (!isEmptya){
                value = Double.parseDouble(fieldAc.getText().toString());
                // Each written value is followed by a backspace character and the unit label. Such
                // a field is no longer a plain number, and methodSwitch clears the panel before
                // convert can read it again.
                fieldBc.setText((Double.toString(value / pxcnv)) + "\b"
                        + getResources().getString(R.string.mm));
                fieldCc.setText((Double.toString((value / pxcnv) / 10) + "\b"
                        + getResources().getString(R.string.cm)));
                fieldDc.setText((Double.toString((value / pxcnv) / 25.4) + "\b"
                        + getResources().getString(R.string.in)));
            }

            // mm is the base unit here: 10 mm per cm and 25.4 mm per inch.
            if (!isEmptyb){
                value = Double.parseDouble(fieldBc.getText().toString());
                fieldAc.setText((Double.toString(value * pxcnv) + "\b"
                        + getResources().getString(R.string.pixels)));
                fieldCc.setText((Double.toString(value / 10) + "\b"
                        + getResources().getString(R.string.cm)));
                fieldDc.setText(Double.toString(value / 25.4) + "\b"
                        + getResources().getString(R.string.in));
            }

            // cm go through mm. Example: 2 cm gives 20 mm, about 75.59 px and about 0.787 in.
            if (!isEmptyc){
                value = Double.parseDouble(fieldCc.getText().toString());
                fieldAc.setText(Double.toString((value * pxcnv) * 10)
                        + "\b" + getResources().getString(R.string.pixels));
                fieldBc.setText(Double.toString((value * 10))
                        + "\b" + getResources().getString(R.string.mm));
                fieldDc.setText(Double.toString(value / 2.54)
                        + "\b" + getResources().getString(R.string.in));
            }

            // Example: 1 in gives 25.4 mm, 2.54 cm and about 96.0 px.
            if (!isEmptyd){
                value = Double.parseDouble(fieldDc.getText().toString());
                fieldAc.setText(Double.toString((value * pxcnv) * 25.4)
                        + "\b" + getResources().getString(R.string.pixels));
                fieldBc.setText(Double.toString(value * 25.4)
                        + "\b" + getResources().getString(R.string.mm));
                fieldCc.setText(Double.toString(value * 2.54)
                        + "\b" + getResources().getString(R.string.cm));
            }
        }
    }

    /**
     * Empties the four converter fields and leaves fieldResultC as it was.
     */
    void clearC(){
        fieldAc.setText(nothing);
        fieldBc.setText(nothing);
        fieldCc.setText(nothing);
        fieldDc.setText(nothing);
    }

    /**
     * For the converter it first counts fields holding more than one character. Converted results
     * carry a unit suffix, so a press right after a conversion finds three or four such fields and
     * clears the panel.
     */
    void methodSwitch(){

        switch(page){
            case "calc":
                phiCalc();
                break;
            case "gold":
                goldPlot();
                break;
            case "fib":
                fibPlot();
                break;
            case "con":
                // Example: a one-digit entry such as 5 counts as empty here but as filled in
                // convert, so it still converts. Entries 12 and 34 clear the panel, while 5 and 34
                // reach convert, which then asks for one field only.
                int i = 0;                    // counts fields holding more than one character
                boolean isEmptya = fieldAc.getText().toString().trim()
                        .length() <= 1;
                if (!isEmptya){ i++; }
                boolean isEmptyb = fieldBc.getText().toString().trim()
                        .length() <= 1;
                if (!isEmptyb) { i++; }
                boolean isEmptyc = fieldCc.getText().toString().trim()
                        .length() <= 1;
                if (!isEmptyc) { i++; }
                boolean isEmptyd = fieldDc.getText().toString().trim()
                        .length() <= 1;
                if (!isEmptyd) { i++; }
                if (i > 1) {                                // Are there many entries? then...
                    clearC();                               // clear them.
                }else{convert();}                           // Otherwise convert.
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // use the toolbar as the action bar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);

        // One action button serves every panel by running the action of the first visible panel in
        // the order calc, gold, fib, convert. With the info panel showing, no branch matches and
        // the press does nothing.
        fab.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                if (contentCalc.getVisibility() == View.VISIBLE) {
                    page = "calc";
                    methodSwitch();
                } else if (contentGold.getVisibility() == View.VISIBLE) {
                    page = "gold";
                    methodSwitch();
                } else if (contentFib.getVisibility() == View.VISIBLE) {
                    page = "fib";
                    methodSwitch();
                } else if (contentConvert.getVisibility() == View.VISIBLE) {
                    page = "con";
                    methodSwitch();
                }
            }

        });

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle puts the drawer icon on the toolbar and opens and closes the drawer.
        // syncState matches the icon to the drawer's current state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        //set up the five content layouts, viewed one at a time.
        contentCalc = (LinearLayout) findViewById(R.id.contentCalc);
        contentGold = (LinearLayout) findViewById(R.id.contentGold);
        contentFib = (LinearLayout) findViewById(R.id.contentFib);
        contentConvert = (LinearLayout) findViewById(R.id.contentConvert);
        contentInfo = (LinearLayout) findViewById(R.id.contentInfo);


        fieldA = (EditText) findViewById(R.id.fieldA);
        fieldB = (EditText) findViewById(R.id.fieldB);
        btnPlus = (Button) findViewById(R.id.plus);
        btnMinus = (Button) findViewById(R.id.minus);
        btnMult = (Button) findViewById(R.id.mult);
        btnObe = (Button) findViewById(R.id.obe);
        headerResult = (TextView) findViewById(R.id.headerResult);
        fieldResult = (TextView) findViewById(R.id.fieldResult);


        // The four arithmetic buttons share one pattern. Any non-empty entry goes to parseDouble,
        // and the result replaces any phi rating with the plain result header in accent colour. |
        // evaluates both matches calls.
        btnPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (fieldA.getText().toString().matches(nothing) | fieldB.getText().toString()
                        .matches(nothing)) {
                    fieldResult.setText(R.string.enterTwo);
                    headerResult.setText(R.string.result);
                    headerResult.setTextColor(
                            headerResult.getResources().getColor(R.color.colorAccent));
                } else {
                    valueA = Double.parseDouble(fieldA.getText().toString());
                    valueB = Double.parseDouble(fieldB.getText().toString());
                    Result = valueA + valueB;
                    fieldResult.setText(Double.toString(Result));
                    headerResult.setText(R.string.result);
                    headerResult.setTextColor(
                            headerResult.getResources().getColor(R.color.colorAccent));
                }
            }
        });

        btnMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (fieldA.getText().toString().matches(nothing) | fieldB.getText().toString()
                        .matches(nothing)) {
                    fieldResult.setText(R.string.enterTwo);
                    headerResult.setText(R.string.result);
                    headerResult.setTextColor(
                            headerResult.getResources().getColor(R.color.colorAccent));
                } else {
                    valueA = Double.parseDouble(fieldA.getText().toString());
                    valueB = Double.parseDouble(fieldB.getText().toString());
                    Result = valueA - valueB;
                    fieldResult.setText(Double.toString(Result));
                    headerResult.setText(R.string.result);
                    headerResult.setTextColor(
                            headerResult.getResources().getColor(R.color.colorAccent));
                }
            }
        });

        btnMult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (fieldA.getText().toString().matches(nothing) | fieldB.getText().toString()
                        .matches(nothing)) {
                    fieldResult.setText(R.string.enterTwo);
                    headerResult.setText(R.string.result);
                    headerResult.setTextColor(
                            headerResult.getResources().getColor(R.color.colorAccent));
                } else {
                    valueA = Double.parseDouble(fieldA.getText().toString());
                    valueB = Double.parseDouble(fieldB.getText().toString());
                    Result = valueA * valueB;
                    fieldResult.setText(Double.toString(Result));
                    headerResult.setText(R.string.result);
                    headerResult.setTextColor(
                            headerResult.getResources().getColor(R.color.colorAccent));
                }
            }
        });

        // Divides A by B. B = 0 gives Infinity or NaN as text, since double division does not
        // throw.
        btnObe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (fieldA.getText().toString().matches(nothing) | fieldB.getText().toString()
                        .matches(nothing)) {
                    fieldResult.setText(R.string.enterTwo);
                    headerResult.setText(R.string.result);
                    headerResult.setTextColor(
                            headerResult.getResources().getColor(R.color.colorAccent));
                } else {
                    valueA = Double.parseDouble(fieldA.getText().toString());
                    valueB = Double.parseDouble(fieldB.getText().toString());
                    Result = valueA / valueB;
                    fieldResult.setText(Double.toString(Result));
                    headerResult.setText(R.string.result);
                    headerResult.setTextColor(
                            headerResult.getResources().getColor(R.color.colorAccent));
                }
            }
        });

        // These fields are assigned after the listeners are set up. No handler runs until onCreate
        // returns and a button is pressed, so they are in place by the time any handler reads
        // them.
        fieldAc = (EditText) findViewById(R.id.fieldAc);
        fieldBc = (EditText) findViewById(R.id.fieldBc);
        fieldCc = (EditText) findViewById(R.id.fieldCc);
        fieldDc = (EditText) findViewById(R.id.fieldDc);
        fieldResultC = (TextView) findViewById(R.id.fieldResultC);

        fieldAf = (EditText) findViewById(R.id.fieldAf);
        fieldBf = (EditText) findViewById(R.id.fieldBf);
        headerResultF = (TextView) findViewById(R.id.headerResultF);
        fieldResultF = (TextView) findViewById(R.id.fieldResultF);

        fieldAg = (EditText) findViewById(R.id.fieldAg);
        fieldBg = (EditText) findViewById(R.id.fieldBg);
        headerResultG = (TextView) findViewById(R.id.headerResultG);
        fieldResultG = (TextView) findViewById(R.id.fieldResultG);


    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first. Only when the drawer is closed does it fall through to
        // the default behaviour.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Each known item hides all panels and shows its own. An unknown id leaves the panels as
        // they are, but the drawer still closes and true marks the item as selected.
        int id = item.getItemId();

        if (id == R.id.nav_calc) {
            goneViews();
            contentCalc.setVisibility(View.VISIBLE);
        } else if (id == R.id.nav_golden) {
            goneViews();
            contentGold.setVisibility(View.VISIBLE);
        } else if (id == R.id.nav_fib) {
            goneViews();
            contentFib.setVisibility(View.VISIBLE);
        } else if (id == R.id.nav_convert) {
            goneViews();
            contentConvert.setVisibility(View.VISIBLE);
        } else if (id == R.id.nav_info) {
            goneViews();
            contentInfo.setVisibility(View.VISIBLE);
        }

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
}
