/*
 * Shows a list of entries, each with a name and a phone number, and on a tap offers a dialog to
 * call, text, block or look up the number's country in Google Maps. onCreateView wires the list to
 * this fragment and creates an empty ShowContactController. Each onResume starts LoadNumbersTask,
 * which fills that controller on a worker thread and then sets it as the list's adapter. A row tap
 * passes the row position to showAll. Every dialog action reads the contact from the static
 * ShowContactController._entries at that position. The map action parses the number with
 * libphonenumber and picks a search term by an exact match on its country calling code.
 */
package com.dordedor.phone.location.trueCaller;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.dordedor.phone.location.Adapter.MyAdapter;
import com.dordedor.phone.location.Adapter.ShowContactController;
import com.dordedor.phone.location.R;
import com.dordedor.phone.location.db.DbHelper;

import java.util.Locale;

/**
 * Registers itself as the list's item-click listener in onCreateView, so a tap on any row of the
 * contacts list arrives in onItemClick and from there in showAll. The view fields below are filled
 * once per view in onCreateView and are then used by the dialog code and the loading task without
 * being looked up again.
 */
public class ContactsFragment extends Fragment implements AdapterView.OnItemClickListener{

    public static MyAdapter listAdapter;
    /**
     * Shared by all branches of the map option. Each branch overwrites it with a fresh geo URI
     * before building its intent, so between taps it holds only the last search that was sent.
     */
    Uri gmmIntentUri;
    /**
     * Rebuilt on each map request from the URI above and limited to the Google Maps package before
     * startActivity. The previous intent is simply replaced, never reused.
     */
    Intent mapIntent_new;
    /**
     * Created in onCreateView with this fragment and filled later on a worker thread by
     * LoadNumbersTask. It is then passed to ListView.setAdapter, which accepts it, so it is a
     * ListAdapter as well as the source of the rows.
     */
    private ShowContactController _controller;
    /**
     * Holds the lv_contacts ListView from the inflated layout. This is the list whose row taps
     * open the option dialog and which receives _controller as its adapter once loading ends.
     */
    private ListView _lvBlacklist;
  /**
   * Made visible by LoadNumbersTask before loading starts and hidden when loading ends, including
   * the path where setting the adapter throws.
   */
  private ProgressBar progressBar1;
    /**
     * Kept so that findViewById can be called on it. It is also the view that onCreateView hands
     * back to the framework.
     */
    View rootView;


    /**
     * Number of the row chosen for the map option. It is set just before parsing and stays in
     * place after the dialog closes.
     */
    String pnumber;
 /**
  * The framework re-creates fragments through a public no-argument constructor, for example after
  * a configuration change or a process restart, so this constructor must stay public and take no
  * arguments.
  */
 public ContactsFragment()
  {
    ;
  }
    /**
     * Assigned from alertDialog.show() at the end of showAll and dismissed by the option listener.
     * The listener can fire only once the dialog is on screen, after show() has returned, so the
     * field is already set when dismiss is called. Each new showAll replaces it with the new
     * dialog.
     */
    private AlertDialog myalertDialog = null;

    /**
     * Builds the view before any data exists. The controller is created empty here and is filled
     * only by the task that onResume starts, and the framework calls onResume after onCreateView.
     * The list therefore has no adapter until the first load finishes.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to container itself.
        // Passing container still lets the root of the layout take layout parameters suited to
        // that parent.
        rootView = inflater.inflate(R.layout.add_contacts_to_blacklist, container, false);
        progressBar1=(ProgressBar) rootView.findViewById(R.id.progressBar1);
         // One controller per view. The same object is refilled and set again as the adapter on
         // every later resume.
         _controller = new ShowContactController(this);
        _lvBlacklist = (ListView) rootView.findViewById(R.id.lv_contacts);
         // Registering this fragment means a tap on any row calls onItemClick, which forwards the
         // row position to showAll.
         _lvBlacklist.setOnItemClickListener(this);
        return rootView;

    }
    /**
     * Called each time the fragment becomes active, including the first time after onCreateView,
     * so the list is reloaded whenever the user comes back to it. android.app.Fragment needs API
     * 11 or later, where execute() runs tasks one after another on AsyncTask's serial executor.
     * Two quick resumes therefore queue two loads rather than running them side by side.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Creates a new task object each time, because an AsyncTask instance can be executed only
        // once.
        new LoadNumbersTask().execute();
    }

    public void gotoBlacklist(){
    }
     /**
      * Called from option 1 of the dialog with the tapped row's number. It handles its own
      * failure, so its caller goes on to dismiss the dialog either way.
      */
     public void smsSend(String num)
     {
         try {
    // Opens the messaging composer with the recipient prefilled and an empty body. A failure to
    // start it is told to the user.
    Intent sendIntent = new Intent(Intent.ACTION_VIEW);
    sendIntent.putExtra("sms_body", "");
    // num goes in unchanged. For example, "0300 1234567" reaches the messaging app exactly as
    // written, and that app decides how to read it.
    sendIntent.putExtra("address"  , num);
    // The MIME type is what lets a messaging app match this ACTION_VIEW intent. No data URI was
    // set, so setType clearing the data changes nothing here.
    sendIntent.setType("vnd.android-dir/mms-sms");
    startActivity(sendIntent);
}
catch(Exception e)
{
    // Catches any exception from building or starting the intent, not only a missing app. In every
    // such case the user sees the same toast and the method returns normally.
    Toast.makeText(getActivity(),"SMS App Not Found",Toast.LENGTH_LONG).show();
}
     }
     /**
      * Starts the call straight away instead of showing the dialer, which Android allows only when
      * the app holds the CALL_PHONE permission. Nothing is caught here, so the dismiss that
      * follows this call in the dialog listener runs only if startActivity returns.
      */
     public void callMake(String num)
     {
         Intent intent = new Intent(Intent.ACTION_CALL);
         // The tel: scheme carries the number as stored, for example "tel:+923001234567".
         // Uri.parse does not encode its input, so spaces or dashes in the stored number stay in
         // the string as they are.
         intent.setData(Uri.parse("tel:" + num));
         startActivity(intent);
     }
    /**
     * Builds and shows the option dialog for the list row at position. That row index is captured
     * by the inner listener and stays fixed while the dialog is open. The listener's own pos
     * parameter is the index of the option tapped, and the two must not be mixed up when editing
     * the cases.
     */
    public void showAll(final int position) {
        // The order of these four labels is the contract with the switch below: index 0 is call, 1
        // is SMS, 2 is block and 3 is map. Reordering or inserting a label without moving the
        // matching case would run a different action from the one the user tapped.
        final String[] sample = {"Make Call", "Send SMS", "Block User","Show On Map"};
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        // Inflated with a null parent because it becomes the dialog's content through setView, not
        // the child of an existing view group. As a result, the layout_ attributes of its root are
        // not applied.
        final View convertView = getActivity().getLayoutInflater().inflate(R.layout.customdialogue, null);
        alertDialog.setView(convertView);
        alertDialog.setTitle("Option Dialog");
        alertDialog.setIcon(R.mipmap.ic_launcher);
        // The options are shown by this list inside the custom layout, not by the dialog's
        // built-in item list. That is why the click listener is set on the list directly and each
        // case dismisses the dialog by hand: a tap in this list does not close the dialog by
        // itself.
        ListView lv = (ListView) convertView.findViewById(R.id.dialogueList);
        // simple_list_item_1 shows each string in a single TextView, one row per array entry, so
        // the dialog has exactly four rows in the order of sample.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_1, sample);
        lv.setAdapter(adapter);
        // Runs on the UI thread after the dialog is shown. Each case reads the contact from the
        // static ShowContactController._entries at the outer position.
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
           public void onItemClick(AdapterView<?> arg0, View arg1, int pos,long arg3) {
                // pos indexes sample, so each case number is the position of its label in that
                // array.
                switch (pos) {
                    case 0:
                        // The row position from the main list is used directly as an index into
                        // ShowContactController._entries. Those entries must therefore be in the
                        // same order as the rows the adapter shows, and must not change between
                        // the row tap and this choice, or a different contact is called.
                        callMake(ShowContactController._entries.get(position).getPhoneNumber());
                       // Runs only after callMake returns. If starting the call throws, the dialog
                       // stays open.
                       myalertDialog.dismiss();
                        break;
                    case 1:
                        // smsSend catches its own failures, so this dismiss runs even when no
                        // messaging app is found.
                        smsSend(ShowContactController._entries.get(position).getPhoneNumber());
                         myalertDialog.dismiss();
                        break;
                    case 2:
                        // A new helper is made for each block request. The same row is read for
                        // both the number and the name.
                        DbHelper db=new DbHelper(getActivity());
                        // The number is passed first and the name second.
                        db.addBlockedNumber(ShowContactController._entries.get(position).getPhoneNumber(),ShowContactController._entries.get(position).getName());
                        // Runs after addBlockedNumber returns, so the confirmation toast follows
                        // the database call.
                        showSelectedNumber(ShowContactController._entries.get(position).getName(),ShowContactController._entries.get(position).getPhoneNumber());
                        myalertDialog.dismiss();
                        break;
                    // Finds the number's calling code with libphonenumber and sends a matching
                    // country name to Maps as a search. Whether a map is opened, no code matches,
                    // no maps app is present or the number cannot be parsed, control ends at the
                    // dismiss after the try, so the dialog closes in each of these cases.
                    case 3:
                    {
                        // Open Google Maps on the country matching the number's calling code
                        PhoneNumberUtil p=PhoneNumberUtil.getInstance();
                        // A number written without its calling code is read as one of the device's
                        // own country.
                        String region=Locale.getDefault().getCountry();
                        // Whether this number starts with + decides how the next parse step reads
                        // it, so the stored form matters here.
                        pnumber = ShowContactController._entries.get(position).getPhoneNumber();
                        try {
                            // A number that starts with + carries its own calling code, and region
                            // is then ignored; otherwise region decides the code. For example,
                            // "+44 20 7946 0000" gives country code 44 on any device, while
                            // "03001234567" on a device whose country is PK gives 92. If the text
                            // cannot be read as a number, or it has no + and the region is one the
                            // library does not know, parse throws NumberParseException, which the
                            // catch below handles.
                            Phonenumber.PhoneNumber pn=p.parse(pnumber,region);
                            // getCountryCode returns an int, so the string holds plain digits with
                            // no leading zero: 44 becomes "44". Each branch below compares with
                            // equals, an exact match, so "380" meets only its own branch and never
                            // the "38" one, even though it starts with those digits.
                            String countrycallingcode=String.valueOf(pn.getCountryCode());
                         
                            // Checks run from top to bottom and the first equal string wins. The
                            // position of a branch affects the result only when two branches test
                            // the same string; otherwise it changes only how many comparisons run
                            // before a match.
                            if(countrycallingcode.equals("92")||countrycallingcode.equals("03"))
                            {
                                // A geo URI of 0,0 with a q parameter asks the map app to search
                                // for the text after q= rather than open fixed coordinates.
                                // setPackage limits the intent to the Google Maps package. If that
                                // app is missing, startActivity throws ActivityNotFoundException,
                                // which the catch below tells the user of.
                                gmmIntentUri = Uri.parse("geo:0,0?q=Pakistan");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else if (countrycallingcode.equals("1"))
                            {
                                // Code 1 is shared by the United States, Canada and the Caribbean:
                                // the number itself tells which, else the code's main country.
                                String region1=p.getRegionCodeForNumber(pn);
                                // new Locale("", code).getDisplayCountry(Locale.ENGLISH) turns a
                                // region code into its English name. A number the library places
                                // in CA gives the query "Canada". A number it cannot place falls
                                // back to getRegionCodeForCountryCode(1), which is US, and so
                                // gives "United States". Unlike the fixed strings in the other
                                // branches, this name comes from Locale.
                                gmmIntentUri = Uri.parse("geo:0,0?q=" + new Locale("", region1 != null ? region1 : p.getRegionCodeForCountryCode(1)).getDisplayCountry(Locale.ENGLISH));
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("90"))
                            {
                                // Each branch repeats the same three steps with only the search
                                // text changed: build the geo URI, wrap it in an ACTION_VIEW
                                // intent for the maps package, and start it. Any change to how the
                                // map is opened has to be made in every branch, including the code
                                // 1 branch above.
                                gmmIntentUri = Uri.parse("geo:0,0?q=Turky");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("91"))
                            {
                                // Like most branches, this maps one code to one fixed search term
                                // and does not ask the library which region within the code the
                                // number belongs to. Only the code 1 branch does that.
                                gmmIntentUri = Uri.parse("geo:0,0?q=India");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("93"))
                            {
                                // Two-digit and three-digit codes sit side by side in this part of
                                // the chain: 93, 94 and 95, then 960 onward. Because equality is
                                // exact, a three-digit code such as 966 cannot be caught by a
                                // shorter code that shares its first digits.
                                gmmIntentUri = Uri.parse("geo:0,0?q=Afghanistan");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("94"))
                            {
                                // Uri.parse does not percent-encode, so multiword names like this
                                // one go into the query with their spaces as written.
                                gmmIntentUri = Uri.parse("geo:0,0?q=Sri Lanka");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("95"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Myanmar");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("960"))
                            {
                                // A Maldives number such as +960 300 0000 gives the int 960, so
                                // the string "960". It reaches this branch only after the
                                // two-digit codes above have failed their equals tests.
                                gmmIntentUri = Uri.parse("geo:0,0?q=Maldives");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("961"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Lebanon");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("962"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Jordan");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("963"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Syria");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("964"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Iraq");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("965"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Kuwait");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("966"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Saudi Arabia");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("967"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Yemen");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("968"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Oman");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("970"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Palestine");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("971"))
                            {
                                // The map app reads q as a search, so the place it shows is
                                // whatever its own search returns for this name. Nothing here
                                // checks that result.
                                gmmIntentUri = Uri.parse("geo:0,0?q=United Arab Emirates");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("972"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Israel");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("973"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Bahrain");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("974"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Qatar");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("975"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Bhutan");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("976"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Mongolia");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("977"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Nepal");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("98"))
                            {
                                // Iran's two-digit code comes after the 96x and 97x three-digit
                                // codes. Because the codes are distinct strings, this order does
                                // not change which branch runs.
                                gmmIntentUri = Uri.parse("geo:0,0?q=Iran");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("992"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Tajikistan");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("993"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Turkmenistan");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("994"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Azerbaijan");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("995"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Georgia");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("996"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Kyrgyzstan");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("998"))
                            {
                                // Last of the 99x codes. After this the chain moves on to codes
                                // beginning with 7 and 8, so the branches are not sorted by number
                                // and a search for a code has to scan the whole chain.
                                gmmIntentUri = Uri.parse("geo:0,0?q=Uzbekistan");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("7"))
                            {
                                // Code 7 is used by both Russia and Kazakhstan, and the library
                                // reports 7 for either one, so Kazakh numbers also search for
                                // Russia here. Only the code 1 branch asks the library for the
                                // exact region.
                                gmmIntentUri = Uri.parse("geo:0,0?q=Russia");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("81"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Japan");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("82"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=South Korea");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("84"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Vietnam");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("86"))
                            {
                                // China's code 86 is distinct from Hong Kong's 852 and Macau's
                                // 853. The library reports the full code, so a Hong Kong number
                                // gives "852" and lands in its own branch below, not in this one.
                                gmmIntentUri = Uri.parse("geo:0,0?q=China");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("850"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=North Korea");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("852"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Hong Kong");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("853"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Macau");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("855"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Cambodia");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("856"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Laos");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("886"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Taiwan");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("60"))
                            {
                                // The 6x codes cover South-East Asia and Oceania. Codes 60 to 66
                                // have two digits, while 670 onward have three, and the exact
                                // match keeps the two groups apart.
                                gmmIntentUri = Uri.parse("geo:0,0?q=Malaysia");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("61"))
                            {
                                // Code 61 is also used by Christmas Island and the Cocos (Keeling)
                                // Islands, so numbers from those islands search for Australia
                                // here.
                                gmmIntentUri = Uri.parse("geo:0,0?q=Australia");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("62"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Indonesia");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("63"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Philippines");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("64"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=New Zealand");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("65"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Singapore");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("66"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Thailand");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("670"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=East Timor");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("673"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Brunei");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("674"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Nauru");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("675"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Papua New Guinea");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("676"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Tonga");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("677"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Solomon Islands");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("678"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Vanuatu");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("679"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Fiji");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("680"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Palau");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("681"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Wallis and Futuna");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("682"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Cook Islands");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("683"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Niue");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("685"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Samoa");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("686"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Kiribati");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("687"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=New Caledonia");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("688"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Tuvalu");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("689"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=French Polynesia");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("690"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Tokelau");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("691"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Federated States of Micronesia");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("692"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Marshall Islands");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("501"))
                            {
                                // The 50x codes cover Central America and nearby places. None of
                                // them is code 1, so these numbers never reach the code 1 branch
                                // and its region lookup.
                                gmmIntentUri = Uri.parse("geo:0,0?q=Belize");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("502"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Guatemala");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("503"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=El Salvador");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("504"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Honduras");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("505"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Nicaragua");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("506"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Costa Rica");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("507"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Panama");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("508"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Saint-Pierre and Miquelon");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("509"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Haiti");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("51"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Peru");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("52"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Mexico");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("53"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Cuba");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("54"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Argentina");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("55"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Brazil");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("56"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Chile");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("57"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Colombia");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("58"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Venezuela");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("590"))
                            {
                                // Code 590 is used by Guadeloupe, Saint Barthélemy and Saint
                                // Martin, so numbers from all three search for Guadeloupe.
                                gmmIntentUri = Uri.parse("geo:0,0?q=Guadeloupe");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("591"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Bolivia");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("592"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Guyana");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("593"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Ecuador");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("594"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=French Guiana");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("595"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Paraguay");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("596"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Martinique");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("597"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Suriname");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("598"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Uruguay");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("599"))
                            {
                                // Code 599 is shared by Curaçao and the Caribbean Netherlands, and
                                // this one fixed search term is used for both.
                                gmmIntentUri = Uri.parse("geo:0,0?q=Netherlands Antilles");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("590"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Guadeloupe");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("30"))
                            {
                                // The 3x and 4x codes cover Europe. Two-digit codes such as 30 to
                                // 34 mix with three-digit ones such as 350 to 359, and the exact
                                // string match keeps them apart.
                                gmmIntentUri = Uri.parse("geo:0,0?q=Greece");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("31"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Netherlands");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("32"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Belgium");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("33"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=France");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("34"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Spain");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("350"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Gibraltar");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("351"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Portugal");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("352"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Luxembourg");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("353"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Ireland");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("354"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Iceland");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("355"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Albania");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("356"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Malta");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("357"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Cyprus");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("358"))
                            {
                                // Code 358 also covers the Åland Islands, so their numbers search
                                // for Finland.
                                gmmIntentUri = Uri.parse("geo:0,0?q=Finland");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("359"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Bulgaria");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("36"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Hungary");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("370"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Lithuania");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("371"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Latvia");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("372"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Estonia");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("373"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Moldova");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("374"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Armenia");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("375"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Belarus");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("376"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Andorra");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("377"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Monaco");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("378"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=San Marino");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("379"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Vatican City");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("38"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Socialist Federal");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("380"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Ukraine");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("381"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Serbia");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("382"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Montenegro");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("383"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Kosovo");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("385"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Croatia");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("386"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Slovenia");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("387"))
                            {
                                // The slash stays in the query part of the URI, because Uri.parse
                                // takes the string as given. The map app receives it exactly as
                                // written.
                                gmmIntentUri = Uri.parse("geo:0,0?q=Bosnia/Herzegovina");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("389"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Macedonia");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("39"))
                            {
                                // Vatican City numbers are issued under code 39, so the library
                                // reports 39 for them and they search for Italy here.
                                gmmIntentUri = Uri.parse("geo:0,0?q=Italy");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("40"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Romania");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("41"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Switzerland");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("420"))
                            {
                                // The Czech Republic and Slovakia have separate codes, 420 and
                                // 421, so each has its own branch and search term.
                                gmmIntentUri = Uri.parse("geo:0,0?q=Czech Republic");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("421"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Slovakia");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("423"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Liechtenstein");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("43"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Austria");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("44"))
                            {
                                // Code 44 is also used by Guernsey, Jersey and the Isle of Man.
                                // Their numbers reach this branch and search for the United
                                // Kingdom.
                                gmmIntentUri = Uri.parse("geo:0,0?q=United Kingdom");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("45"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Denmark");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("46"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Sweden");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("47"))
                            {
                                // Code 47 also covers Svalbard and Jan Mayen, which therefore
                                // search for Norway.
                                gmmIntentUri = Uri.parse("geo:0,0?q=Norway");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("48"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Poland");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("49"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Germany");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("20"))
                            {
                                // The 2x codes cover Africa and several Atlantic and Indian Ocean
                                // territories, with 297 to 299 used for Aruba, the Faroe Islands
                                // and Greenland. Codes 20 and 27 have two digits and the rest have
                                // three.
                                gmmIntentUri = Uri.parse("geo:0,0?q=Egypt");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("211"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=South Sudan");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("212"))
                            {
                                // Code 212 is also used for Western Sahara, so those numbers
                                // search for Morocco.
                                gmmIntentUri = Uri.parse("geo:0,0?q=Morocco");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("213"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Algeria");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("216"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Tunisia");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("218"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Libya");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("220"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Gambia");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("221"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Senegal");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("222"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Mauritania");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("223"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Mali");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("224"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Guinea");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("225"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Ivory Coast");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("226"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Burkina Faso");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("227"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Niger");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("228"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Togo");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("229"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Benin");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("230"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Mauritius");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("231"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Liberia");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("232"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Sierra Leone");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("233"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Ghana");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("234"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Nigeria");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("235"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Chad");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("236"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Central African Republic");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("237"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Cameroon");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("238"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Cape Verde");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("239"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Sao Tome And Principe");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("240"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Equatoria Guinea");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("241"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Gabon");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("242"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Republic of the Congo");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("243"))
                            {
                                // The two Congos have codes 242 and 243, so exact matching gives
                                // each its own search name.
                                gmmIntentUri = Uri.parse("geo:0,0?q=Democratic Republic of the Congo");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("244"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Angola");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("245"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Guinea-Bissau");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("246"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=British Indian Ocean Territory");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("247"))
                            {
                                // Ascension Island has its own code, 247, separate from the 290
                                // used for Saint Helena further down.
                                gmmIntentUri = Uri.parse("geo:0,0?q=Ascension Island");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("248"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Seychelles");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("249"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Sudan");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("250"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Rwanda");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("251"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Ethiopia");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("252"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Somalia");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("253"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Djibouti");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("254"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Kenya");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("255"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Tanzania");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("256"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Uganda");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("257"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Burundi");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("258"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Mozambique");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("260"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Zambia");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("261"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Madagascar");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("262"))
                            {
                                // Code 262 is shared by Réunion and Mayotte, so both search for
                                // Reunion.
                                gmmIntentUri = Uri.parse("geo:0,0?q=Reunion");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("263"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Zimbabwe");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("264"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Namibia");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("265"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Malawi");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("266"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Lesotho");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("267"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Botswana");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("268"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Swaziland");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("269"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Comoros");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("27"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=South Africa");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("290"))
                            {
                                // Code 290 covers Saint Helena and Tristan da Cunha, and both
                                // search for Saint Helena.
                                gmmIntentUri = Uri.parse("geo:0,0?q=Saint Helena");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("291"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Eritrea");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("297"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Aruba");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("298"))
                            {
                                gmmIntentUri = Uri.parse("geo:0,0?q=Faroe Islands");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else  if(countrycallingcode.equals("299"))
                            {
                                // This is the last code tried. A code that equals none of the
                                // strings above falls through to the toast in the else branch.
                                gmmIntentUri = Uri.parse("geo:0,0?q=Greenland");
                                mapIntent_new = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                                mapIntent_new.setPackage("com.google.android.apps.maps");
                                startActivity(mapIntent_new);
                            }
                            else
                            {
                                // Reached for any calling code not listed above, for example 880.
                                // No map is opened and the user sees the toast, but the dialog is
                                // still dismissed after the try.
                                Toast.makeText(getActivity(),"Country Not Found",Toast.LENGTH_LONG).show();
                            }



                        }
                        catch (ActivityNotFoundException e)
                        {
                            // After the toast, control goes on to the dismiss below, so the dialog
                            // closes even though no map opened.
                            Toast.makeText(getActivity(),"Maps App Not Found",Toast.LENGTH_LONG).show();
                        }
                        catch (NumberParseException e) {
                            // A number that cannot be parsed only writes a stack trace to the log.
                            // The user gets no message, and the dismiss runs next, as in the other
                            // outcomes.
                            e.printStackTrace();
                        }
                        // Placed outside the try so it runs after success and after either caught
                        // exception.
                        myalertDialog.dismiss();
                    }
                        // The break sits after the closing brace of the case block and still
                        // belongs to case 3. Without it, control would fall into default, which
                        // only breaks.
                        break;

                    // The option list has exactly four rows, so pos stays within 0 to 3 and this
                    // case only ends the switch.
                    default:
                        break;

                }

            }
        });
        // show() creates the dialog, displays it and returns it. Storing it here is what lets the
        // option listener dismiss it, since taps in the custom list do not close it.
        myalertDialog = alertDialog.show();

    }
    /**
     * The toast shows the number, a space and the localized notification_blocked_number_added
     * string. For example, the number 12345 gives "12345 " followed by that text.
     */
    public void showSelectedNumber(String name,String number) {
        Toast.makeText(getActivity(), number + " " + getString(R.string.notification_blocked_number_added), Toast.LENGTH_LONG).show();
    }


    /**
     * Registered in onCreateView. position is the index of the tapped row, and showAll uses it as
     * the index into ShowContactController._entries.
     */
    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position,
                            long arg3) {
        showAll(position);
    }

    /**
     * Loads the rows away from the UI thread. onPreExecute runs first on the UI thread, then
     * doInBackground on a worker thread, then onPostExecute back on the UI thread. As a non-static
     * inner class, it keeps a reference to this fragment until it finishes.
     */
    private class LoadNumbersTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
           // Shown before the background work starts so the user sees the loading state at once.
           // This runs on the UI thread, where changing views is allowed.
           progressBar1.setVisibility(View.VISIBLE);
            super.onPreExecute();
        }
        @Override
        protected Void doInBackground(Void... params) {
            // Runs on a worker thread, so populateList must not touch views. Anything that needs
            // the UI belongs in onPostExecute, which runs after this returns.
            _controller.populateList();
            // The result type is Void, so null is the only value that can be returned.
            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            try {
                // Setting the controller as the adapter makes the list build its rows from it.
                // Doing this again on a later resume makes the list rebuild its rows from the
                // refilled controller.
                _lvBlacklist.setAdapter(_controller);
                // The null check and the visibility test turn hiding into a no-op when the bar is
                // missing or already hidden.
                if(progressBar1!=null&&progressBar1.getVisibility()==View.VISIBLE) {
                    progressBar1.setVisibility(View.GONE);
                }
            }
            catch(Exception e)
            { if(progressBar1!=null&&progressBar1.getVisibility()==View.VISIBLE) {
                // Hides the bar even when setAdapter threw, so a failed load does not leave the
                // loading indicator on screen.
                progressBar1.setVisibility(View.GONE);
            }
                // The exception is only logged, and the user gets no message about the failed
                // load.
                e.printStackTrace();
            }

        }

    }

}
