/*
 * Drives the company and team profile screens against the test server's store, checking both what
 * each screen shows and what lands in the store's records. Each test builds a logged-in user
 * through organ, which writes one "organs" record linked to the user both ways. Parts are seeded
 * straight into the store or added through edit screens, and the results are read back per user
 * with mine. Edit screens open over the profile, and each test waits for the edit screen to finish
 * before checking the store and the profile still open beneath it. Base items share one table and
 * are told apart by keyas: "0" for achievements, "1" for qualifications and "2" for built
 * projects.
 */
package com.zalrizo.www;

import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.easeui.utils.EaseUserDataUtils;
import com.zalrizo.www.Activity.Ktalents.EditBusinessLicenseActivity;
import com.zalrizo.www.Activity.Ktalents.EditCompanyAchievementActivity;
import com.zalrizo.www.Activity.Ktalents.EditCompanyAchievementListActivity;
import com.zalrizo.www.Activity.Ktalents.EditCompanyActivity;
import com.zalrizo.www.Activity.Ktalents.EditCompanyHopeActivity;
import com.zalrizo.www.Activity.Ktalents.EditCompanyHopeListActivity;
import com.zalrizo.www.Activity.Ktalents.EditCompanyProjectActivity;
import com.zalrizo.www.Activity.Ktalents.EditCompanyProjectListActivity;
import com.zalrizo.www.Activity.Ktalents.EditCompanyQualificationActivity;
import com.zalrizo.www.Activity.Ktalents.EditCompanyQualificationListActivity;
import com.zalrizo.www.Activity.Ktalents.MyCompanyActivity;
import com.zalrizo.www.Activity.Ktalents.MyCompanyPreviewActivity;
import com.zalrizo.www.Activity.Kwork.EditMyActivity;
import com.zalrizo.www.Utils.ParamAesUtil;
import com.zalrizo.www.Utils.SharePreferenceUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

import server.Store;

import static com.zalrizo.www.AppTests.*;
import static com.zalrizo.www.ResumeTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The company's (or team's) profile: every part shown, each part added, changed and deleted, the preview. */
@Config(qualifiers = "h4000dp")
public class CompanyProfileTest extends AppTest {

    /**
     * A registered company ("1") or team ("0") with the record registration made (fields as
     * EnterpriseRegisterActivity / GroupPersonRegisterActivity send them), logged in.
     */
    private static Store.User organ(String organIdentity) {
        // The new phone names the user, is written into the organ record as telphone and is then
        // used to log in.
        String phone = newPhone();
        Store.User u = server().store.newUser(phone);
        // Only "1" counts as a company; any other value, "0" included, sets up a team: a
        // registered organ that is not authenticated, with identity "2".
        boolean company = organIdentity.equals("1");
        u.isRegCompany = company ? "1" : "0";
        u.isAuthCompany = company ? "2" : "0";
        u.isRegOrgan = company ? "0" : "1";
        u.identity = company ? "3" : "2";
        // These values are the ones the profile tests later look for on screen, such as "南山区科技园",
        // "20-99人", "2015-6" and "赵经理"; the team test checks that "2015-6" is not shown.
        Map<String, Object> organ = record("user_type", "0", "organIdentity", organIdentity, "user_no", u.no,
                "organName", "城建集团", "organNames", "城建集团", "adress", "南山区科技园", "cnName", "赵经理",
                "telphone", phone, "compSize", "20-99人", "establish", "2015-6", "connAdress", "广东省,深圳市,南山区");
        // The organ gets its own store number with prefix "O". userNo points back to the user and
        // organNo in the user's data points to the organ, and both are set before login.
        organ.put("no", server().store.newNo("O"));
        organ.put("userNo", u.no);
        server().store.table("organs").add(organ);
        u.data.put("organNo", organ.get("no"));
        // The intent started by logging in is fetched and dropped, so the next screen a test
        // checks is one it opened itself.
        login(phone);
        startedIntent();
        return u;
    }

    private static Map<String, Object> organOf(Store.User u) {
        // organ adds exactly one organs record per user, so the first one mine returns is that
        // user's organ.
        return mine("organs", u).get(0);
    }

    private static MyCompanyActivity myCompany() {
        MyCompanyActivity screen = start(MyCompanyActivity.class);
        // Waiting for the organ name makes sure the profile's data has arrived before the test
        // reads or clicks anything.
        waitShows(screen, "城建集团");
        return screen;
    }

    /**
     * The next screen, opened as Android opens it from another process's view of the intent: its
     * extras parcelled, so a list handed over is the screen's own copy (Robolectric would hand
     * over the very object).
     */
    private static <T extends android.app.Activity> T nextParcelled(Class<T> screen) {
        Intent intent = startedIntent();
        // A wrong navigation fails here, before any copy is made.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Writing the intent and reading it back from position 0 gives a new Intent with its own
        // extras. The reset is needed because writing leaves the position at the end, and the
        // parcel is recycled once the copy exists.
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return start(screen, copy);
    }

    @Test
    public void theProfileShowsEveryPartAndThePreviewShowsItReadOnly() {
        // The profile is seeded directly in the store, so this test checks only display, not
        // saving.
        Store.User u = organ("1");
        organOf(u).put("introduce", "专注房建二十年");
        part("organExpectItems", u, "bearingType", "0", "projectType", "房建", "professionType", "木工",
                "expectType", "广东省,深圳市", "projectSize", "10万以下", "paymentType", "月结");
        // The three base items differ in keyas, and the profile must sort them into their sections
        // by it. The achievement's title holds its amount, the qualification's title holds its
        // grade, and the project has no title.
        part("organBaseItems", u, "keyas", "0", "baseTitle", "科技园大楼", "title", "50-100万", "pic", "http://127.0.0.1/a.jpeg");
        part("organBaseItems", u, "keyas", "1", "baseTitle", "建筑总承包", "title", "二级", "pic", "http://127.0.0.1/q.jpeg");
        part("organBaseItems", u, "keyas", "2", "baseTitle", "滨海花园", "pic", "http://127.0.0.1/c.jpeg");

        MyCompanyActivity screen = myCompany();
        // "清包" appears nowhere in the seeded data; it is the label expected for bearingType "0".
        for (String shown : new String[]{"公司信息", "公司LOGO", "南山区科技园", "20-99人", "2015-6", "赵经理", u.phone,
                "清包", "木工", "月结", "公司业绩", "科技园大楼", "50-100万", "建筑总承包", "二级", "滨海花园", "专注房建二十年"}) {
            assertNotNull(shown, text(screen, shown));
        }

        // On the profile, tv_right opens the preview, where the section edit link and the hope add
        // row exist but must stay hidden.
        click(screen, R.id.tv_right);
        MyCompanyPreviewActivity preview = next(MyCompanyPreviewActivity.class);
        waitShows(preview, "滨海花园");
        assertNotNull(text(preview, "科技园大楼"));
        assertNotNull(text(preview, "赵经理"));
        assertFalse(preview.findViewById(R.id.tv_two_editor).isShown());
        assertFalse(preview.findViewById(R.id.ll_hope_add).isShown());
    }

    @Test
    public void basicDataIsChangedWithThePhoneEncryptedAndRefusedWhenIncomplete() {
        Store.User u = organ("1");
        // With compSize missing, saving must be refused until a size is picked.
        organOf(u).remove("compSize"); // a company on record without its size
        MyCompanyActivity profile = myCompany();
        click(profile, R.id.tv_two_editor);
        EditCompanyActivity edit = next(EditCompanyActivity.class);
        waitFor("the data", () -> u.phone.equals(((TextView) edit.findViewById(R.id.et_company_telephone)).getText().toString()));
        // The name is filled from the record but the size is still missing, so the refine message
        // is expected.
        click(edit, R.id.tv_right);
        assertEquals(refine(), toast());
        // An emptied name brings the same refusal.
        type(edit, R.id.et_company_name, "");
        click(edit, R.id.tv_right);
        assertEquals(refine(), toast());
        type(edit, R.id.et_company_name, "城建二公司");
        // The size picked here is checked below to be stored as "20人以下".
        pick(edit, R.id.tv_company_number);
        // A seven-digit number is refused with please_telephone, and the eleven-digit one typed
        // next is accepted.
        type(edit, R.id.et_company_telephone, "1390000");
        click(edit, R.id.tv_right);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.please_telephone), toast());
        type(edit, R.id.et_company_telephone, "13900002222");
        click(edit, R.id.tv_right);
        waitFor("the save", edit::isFinishing);

        // empId is expected to equal the user's number after the save.
        Map<String, Object> organ = organOf(u);
        assertEquals("城建二公司", organ.get("organName"));
        assertEquals("20人以下", organ.get("compSize"));
        assertEquals(u.no, organ.get("empId"));
        // The stored phone must not contain the plain number, yet must decrypt through
        // ParamAesUtil.decryptPhone back to it.
        assertFalse(organ.get("phone").toString().contains("13900002222"));
        assertEquals("13900002222", ParamAesUtil.decryptPhone((String) organ.get("phone")));
        // The company name kept in shared preferences has to follow the edit too.
        assertEquals("城建二公司", SharePreferenceUtil.getCompanyName(RuntimeEnvironment.getApplication()));
        waitShows(profile, "城建二公司");
        assertNotNull(text(profile, "20人以下"));
        // A freshly started profile must show the new phone in plain form, read back from the
        // store's encrypted value.
        profile.finish();
        MyCompanyActivity again = start(MyCompanyActivity.class);
        waitShows(again, "13900002222");
    }

    @Test
    public void anAchievementNeedsAPictureAndIsChangedAndDeletedInItsList() {
        Store.User u = organ("1");
        MyCompanyActivity profile = myCompany();
        click(profile, R.id.ll_achievement_add);
        EditCompanyAchievementActivity add = next(EditCompanyAchievementActivity.class);
        type(add, R.id.et_name, "科技园大楼");
        pick(add, R.id.tv_total);
        // A name and total without a picture is refused.
        click(add, R.id.tv_right);
        assertEquals(refine(), toast());
        choosePicture(add, R.id.iv_update);
        uploaded("AchievementImage/");
        click(add, R.id.tv_right);
        waitFor("the achievement", add::isFinishing);
        // keyas "0" marks an achievement, and the picked total is stored as title "10万以下".
        Map<String, Object> item = mine("organBaseItems", u).get(0);
        assertEquals("0", item.get("keyas"));
        assertEquals("10万以下", item.get("title"));
        assertTrue(item.get("pic").toString().startsWith("http"));
        waitShows(profile, "科技园大楼");

        click(profile, R.id.tv_four_editor);
        // The list gets parcelled copies of its extras, so a change or delete shows up there only
        // if the screen reloads it, not through a shared list object.
        EditCompanyAchievementListActivity list = nextParcelled(EditCompanyAchievementListActivity.class);
        clickRow(list, 0);
        EditCompanyAchievementActivity change = next(EditCompanyAchievementActivity.class);
        type(change, R.id.et_name, "科技园二期");
        click(change, R.id.tv_right);
        waitFor("the change", change::isFinishing);
        assertEquals("科技园二期", mine("organBaseItems", u).get(0).get("baseTitle"));
        // A change must update the record in place, not add a second one.
        assertEquals(1, mine("organBaseItems", u).size());
        waitShows(profile, "科技园二期");

        clickRow(list, 0);
        EditCompanyAchievementActivity delete = next(EditCompanyAchievementActivity.class);
        confirmDelete(delete);
        waitFor("the delete", delete::isFinishing);
        assertTrue(mine("organBaseItems", u).isEmpty());
        // A null result from text means the title is gone from the profile that stayed open under
        // the edit screens.
        waitFor("the profile without it", () -> text(profile, "科技园二期") == null);
    }

    @Test
    public void aQualificationIsAddedWithItsGradeAndDeleted() {
        Store.User u = organ("1");
        MyCompanyActivity profile = myCompany();
        click(profile, R.id.ll_qualification_add);
        EditCompanyQualificationActivity add = next(EditCompanyQualificationActivity.class);
        type(add, R.id.et_name, "建筑总承包");
        pick(add, R.id.tv_grade);
        choosePicture(add, R.id.iv_update);
        uploaded("QualificationImage/");
        click(add, R.id.tv_right);
        waitFor("the qualification", add::isFinishing);
        // keyas "1" marks a qualification.
        assertEquals("1", mine("organBaseItems", u).get(0).get("keyas"));
        waitShows(profile, "建筑总承包");

        click(profile, R.id.tv_five_editor);
        EditCompanyQualificationListActivity list = nextParcelled(EditCompanyQualificationListActivity.class);
        clickRow(list, 0);
        EditCompanyQualificationActivity delete = next(EditCompanyQualificationActivity.class);
        confirmDelete(delete);
        waitFor("the delete", delete::isFinishing);
        assertTrue(mine("organBaseItems", u).isEmpty());
        // Once its only row is deleted, the list shows its empty message.
        waitShows(list, "没有公司资质信息");
    }

    @Test
    public void aBuiltProjectIsAddedAndChangedInItsList() {
        Store.User u = organ("1");
        MyCompanyActivity profile = myCompany();
        click(profile, R.id.ll_project_add);
        EditCompanyProjectActivity add = next(EditCompanyProjectActivity.class);
        type(add, R.id.et_name, "滨海花园");
        choosePicture(add, R.id.iv_update);
        uploaded("ProjectImage/");
        click(add, R.id.tv_right);
        waitFor("the project", add::isFinishing);
        // keyas "2" marks a built project.
        assertEquals("2", mine("organBaseItems", u).get(0).get("keyas"));
        waitShows(profile, "滨海花园");

        click(profile, R.id.tv_six_editor);
        EditCompanyProjectListActivity list = nextParcelled(EditCompanyProjectListActivity.class);
        clickRow(list, 0);
        EditCompanyProjectActivity change = next(EditCompanyProjectActivity.class);
        type(change, R.id.et_name, "滨海花园二期");
        click(change, R.id.tv_right);
        waitFor("the change", change::isFinishing);
        assertEquals("滨海花园二期", mine("organBaseItems", u).get(0).get("baseTitle"));
        // Both the parcelled list and the profile must show the new name.
        waitShows(list, "滨海花园二期");
        waitShows(profile, "滨海花园二期");
    }

    @Test
    public void aHopedForProjectIsAddedChangedAndDeletedAndMarksTheUser() {
        Store.User u = organ("1");
        MyCompanyActivity profile = myCompany();
        click(profile, R.id.ll_hope_add);
        EditCompanyHopeActivity add = next(EditCompanyHopeActivity.class);
        // A new hope starts with contract type "清包", which is stored as bearingType "0".
        assertEquals("清包", ((TextView) add.findViewById(R.id.tv_contract_type)).getText().toString());
        // The default contract type alone does not make the form complete.
        click(add, R.id.tv_right);
        assertEquals(refine(), toast());
        // select picks the named entries, while pick takes whatever the picker gives; for pay type
        // that is checked below to be "日结".
        select(add, R.id.tv_work_category, "市政");
        select(add, R.id.tv_work_type, "钢筋工");
        pick(add, R.id.tv_address);
        pick(add, R.id.tv_total);
        pick(add, R.id.tv_pay_type);
        click(add, R.id.tv_right);
        waitFor("the hope", add::isFinishing);
        Map<String, Object> hope = mine("organExpectItems", u).get(0);
        assertEquals("0", hope.get("bearingType"));
        assertEquals("钢筋工", hope.get("professionType"));
        assertEquals("日结", hope.get("paymentType"));
        // Saving the first hope sets isProjectHope to "1" on the user, and deleting the last one
        // sets it back to "0".
        assertEquals("1", u.isProjectHope);
        waitShows(profile, "钢筋工");

        click(profile, R.id.tv_three_editor);
        EditCompanyHopeListActivity list = nextParcelled(EditCompanyHopeListActivity.class);
        clickRow(list, 0);
        EditCompanyHopeActivity change = next(EditCompanyHopeActivity.class);
        assertEquals("市政", ((TextView) change.findViewById(R.id.tv_work_category)).getText().toString());
        // One click changes the contract type to "专业分包", which is refused on save. A second click
        // changes it again, and then the save goes through.
        click(change, R.id.tv_contract_type);
        assertEquals("专业分包", ((TextView) change.findViewById(R.id.tv_contract_type)).getText().toString());
        click(change, R.id.tv_right);
        assertEquals(refine(), toast());
        click(change, R.id.tv_contract_type);
        click(change, R.id.tv_right);
        waitFor("the change", change::isFinishing);
        // The change keeps a single record.
        assertEquals(1, mine("organExpectItems", u).size());

        clickRow(list, 0);
        EditCompanyHopeActivity delete = next(EditCompanyHopeActivity.class);
        confirmDelete(delete);
        waitFor("the delete", delete::isFinishing);
        assertTrue(mine("organExpectItems", u).isEmpty());
        assertEquals("0", u.isProjectHope);
        waitFor("the profile without it", () -> text(profile, "钢筋工") == null);
    }

    @Test
    public void theIntroductionAndTheLogoAreSaved() {
        Store.User u = organ("1");
        MyCompanyActivity profile = myCompany();
        click(profile, R.id.tv_my_editor);
        EditMyActivity edit = next(EditMyActivity.class);
        // EditMyActivity is checked to be serving the company introduction, by its "公司简介" title.
        assertEquals("公司简介", ((TextView) edit.findViewById(R.id.tv_title)).getText().toString());
        type(edit, R.id.et_content, "专注房建二十年");
        click(edit, R.id.tv_right);
        waitFor("the save", edit::isFinishing);
        assertEquals("专注房建二十年", organOf(u).get("introduce"));
        waitShows(profile, "专注房建二十年");

        // The logo URL uploaded under LogoImage/ must end up in three places: the organ's pic, the
        // user's headpicComp and the chat library's own avatar.
        String url = uploaded("LogoImage/");
        waitFor("the logo saved", () -> url.equals(organOf(u).get("pic")));
        assertEquals(url, u.headpicComp);
        waitFor("the avatar", () -> url.equals(EaseUserDataUtils.getInstance().getMyAvatar()));
    }

    @Test
    public void theBusinessLicenceNeedsANameAndANewPictureAndIsShownOnceSaved() {
        Store.User u = organ("1");
        MyCompanyActivity profile = myCompany();
        click(profile, R.id.ll_business_license_add);
        EditBusinessLicenseActivity edit = next(EditBusinessLicenseActivity.class);
        // The name field starts filled from the organ record.
        waitFor("the name", () -> "城建集团".equals(((TextView) edit.findViewById(R.id.et_name)).getText().toString()));
        // Without a newly chosen picture, saving is refused even though the name is present.
        click(edit, R.id.tv_right);
        assertEquals("你还没选择新的图片", toast());
        // A name of a single space counts as empty, and the screen stays open.
        type(edit, R.id.et_name, " ");
        click(edit, R.id.tv_right);
        assertEquals("公司名称不能为空", toast());
        assertFalse(edit.isFinishing());

        type(edit, R.id.et_name, "城建二公司");
        choosePicture(edit, R.id.iv_update);
        // The saved businessLicence must equal this upload's URL, and the edited name is stored as
        // organName in the same save.
        String url = uploaded();
        click(edit, R.id.tv_right);
        waitFor("the save", edit::isFinishing);
        assertEquals(url, organOf(u).get("businessLicence"));
        assertEquals("城建二公司", organOf(u).get("organName"));
        // The profile's licence image is waited on until loaded reports a picture in it.
        ImageView licence = profile.findViewById(R.id.business_license_img);
        waitFor("the licence picture", () -> loaded(licence) != null);
    }

    @Test
    public void aTeamsProfileIsATeamsAndHopesOnlyForLabourOnlyProjects() {
        // "0" sets up a team, so the profile uses team labels.
        organ("0");
        MyCompanyActivity profile = myCompany();
        assertNotNull(text(profile, "班组信息"));
        assertNotNull(text(profile, "班组业绩"));
        // A team's profile hides the establishment date and the whole business licence section.
        assertNull(text(profile, "2015-6"));
        assertFalse(profile.findViewById(R.id.business_license_main).isShown());
        click(profile, R.id.ll_hope_add);
        EditCompanyHopeActivity add = next(EditCompanyHopeActivity.class);
        // A team cannot change the contract type: the click brings a toast, and "清包" stays.
        click(add, R.id.tv_contract_type);
        assertEquals("班组只能发布清包项目", toast());
        assertEquals("清包", ((TextView) add.findViewById(R.id.tv_contract_type)).getText().toString());
    }

    @Test
    public void noRegisteredOrganGetsTheServersMessage() {
        // This user has identity "3" but no organs record and no organNo.
        String phone = newPhone();
        server().store.newUser(phone).identity = "3";
        login(phone);
        startedIntent();
        // The profile is started with an explicit intent, since no click in the app opens it here.
        start(MyCompanyActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyCompanyActivity.class));
        // The toast carries the server's refusal text, which is shown in place of any profile.
        waitFor("the refusal", () -> "还没有公司或班组信息".equals(toast()));
    }
}
