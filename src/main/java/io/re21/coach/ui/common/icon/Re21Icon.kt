/*
 * Catalogs the category icons the app can show, with one enum constant per icon. Each constant
 * ties a string key to a drawable, a display-name string resource and a fixed number. Every
 * @SerializedName repeats that constant's iconId, so Gson writes and reads the key string rather
 * than the Kotlin constant name. Because of that, a constant can be renamed without changing the
 * JSON it produces or accepts. The index values are written out by hand and are not taken from
 * declaration position.
 */
package io.re21.coach.ui.common.icon

import io.re21.coach.R

import com.google.gson.annotations.SerializedName

/**
 * Each constant carries four values. index is an explicit number that runs from 1 to 28 in
 * declaration order, with no gaps or repeats, so it always equals ordinal + 1 (Dividend has
 * ordinal 0 and index 1). iconId is the serialized key. resourceId and iconNameResId are Android
 * resource IDs, which may change between builds, so iconId or index are the stable values to
 * store.
 */
enum class Re21Icon(
    val index: Int,
    val iconId: String,
    val resourceId: Int,
    val iconNameResId: Int,
) {
    @SerializedName("re21_ic_dividend_primary_24")
    Dividend(
        index = 1,
        iconId = "re21_ic_dividend_primary_24",
        resourceId = R.drawable.re21_ic_dividend_primary_24,
        iconNameResId = R.string.re21_icon_name_dividend,
    ),
    @SerializedName("re21_ic_income_primary_24")
    Income(
        index = 2,
        iconId = "re21_ic_income_primary_24",
        resourceId = R.drawable.re21_ic_income_primary_24,
        iconNameResId = R.string.re21_icon_name_income,
    ),
    @SerializedName("re21_ic_salary_primary_24")
    Salary(
        index = 3,
        iconId = "re21_ic_salary_primary_24",
        resourceId = R.drawable.re21_ic_salary_primary_24,
        iconNameResId = R.string.re21_icon_name_salary,
    ),
    /**
     * IncomeMiscellaneous (4) and ExpenseMiscellaneous (16) are distinct constants with distinct
     * keys, so the two catch-all icons stay distinguishable once serialized.
     */
    @SerializedName("re21_ic_income_miscellaneous_primary_24")
    IncomeMiscellaneous(
        index = 4,
        iconId = "re21_ic_income_miscellaneous_primary_24",
        resourceId = R.drawable.re21_ic_income_miscellaneous_primary_24,
        iconNameResId = R.string.re21_icon_name_income_miscellaneous,
    ),
    @SerializedName("re21_ic_pocket_money_primary_24")
    PocketMoney(
        index = 5,
        iconId = "re21_ic_pocket_money_primary_24",
        resourceId = R.drawable.re21_ic_pocket_money_primary_24,
        iconNameResId = R.string.re21_icon_name_pocket_money,
    ),
    @SerializedName("re21_ic_education_primary_24")
    Education(
        index = 6,
        iconId = "re21_ic_education_primary_24",
        resourceId = R.drawable.re21_ic_education_primary_24,
        iconNameResId = R.string.re21_icon_name_education,
    ),
    @SerializedName("re21_ic_electronics_bill_primary_24")
    ElectronicsBill(
        index = 7,
        iconId = "re21_ic_electronics_bill_primary_24",
        resourceId = R.drawable.re21_ic_electronics_bill_primary_24,
        iconNameResId = R.string.re21_icon_name_electronics_bill,
    ),
    @SerializedName("re21_ic_entertainment_primary_24")
    Entertainment(
        index = 8,
        iconId = "re21_ic_entertainment_primary_24",
        resourceId = R.drawable.re21_ic_entertainment_primary_24,
        iconNameResId = R.string.re21_icon_name_entertainment,
    ),
    @SerializedName("re21_ic_family_primary_24")
    Family(
        index = 9,
        iconId = "re21_ic_family_primary_24",
        resourceId = R.drawable.re21_ic_family_primary_24,
        iconNameResId = R.string.re21_icon_name_family,
    ),
    @SerializedName("re21_ic_food_primary_24")
    Food(
        index = 10,
        iconId = "re21_ic_food_primary_24",
        resourceId = R.drawable.re21_ic_food_primary_24,
        iconNameResId = R.string.re21_icon_name_food,
    ),
    @SerializedName("re21_ic_housing_primary_24")
    Housing(
        index = 11,
        iconId = "re21_ic_housing_primary_24",
        resourceId = R.drawable.re21_ic_housing_primary_24,
        iconNameResId = R.string.re21_icon_name_housing,
    ),
    @SerializedName("re21_ic_insurance_primary_24")
    Insurance(
        index = 12,
        iconId = "re21_ic_insurance_primary_24",
        resourceId = R.drawable.re21_ic_insurance_primary_24,
        iconNameResId = R.string.re21_icon_name_insurance,
    ),
    @SerializedName("re21_ic_living_cost_primary_24")
    LivingCost(
        index = 13,
        iconId = "re21_ic_living_cost_primary_24",
        resourceId = R.drawable.re21_ic_living_cost_primary_24,
        iconNameResId = R.string.re21_icon_name_living_cost,
    ),
    /**
     * Indexes are fixed literals, so reordering the declarations would break the ordinal + 1
     * relationship, though each constant would keep its own number.
     */
    @SerializedName("re21_ic_loan_primary_24")
    Loan(
        index = 14,
        iconId = "re21_ic_loan_primary_24",
        resourceId = R.drawable.re21_ic_loan_primary_24,
        iconNameResId = R.string.re21_icon_name_loan,
    ),
    @SerializedName("re21_ic_medical_primary_24")
    Medical(
        index = 15,
        iconId = "re21_ic_medical_primary_24",
        resourceId = R.drawable.re21_ic_medical_primary_24,
        iconNameResId = R.string.re21_icon_name_medical,
    ),
    @SerializedName("re21_ic_expense_miscellaneous_primary_24")
    ExpenseMiscellaneous(
        index = 16,
        iconId = "re21_ic_expense_miscellaneous_primary_24",
        resourceId = R.drawable.re21_ic_expense_miscellaneous_primary_24,
        iconNameResId = R.string.re21_icon_name_expense_miscellaneous,
    ),
    @SerializedName("re21_ic_personal_spending_primary_24")
    PersonalSpending(
        index = 17,
        iconId = "re21_ic_personal_spending_primary_24",
        resourceId = R.drawable.re21_ic_personal_spending_primary_24,
        iconNameResId = R.string.re21_icon_name_personal_spending,
    ),
    /**
     * Personal (18) and PersonalSpending (17) have separate keys, drawables and names, so they
     * never collapse into one icon when parsed.
     */
    @SerializedName("re21_ic_personal_primary_24")
    Personal(
        index = 18,
        iconId = "re21_ic_personal_primary_24",
        resourceId = R.drawable.re21_ic_personal_primary_24,
        iconNameResId = R.string.re21_icon_name_personal,
    ),
    @SerializedName("re21_ic_phone_bill_primary_24")
    PhoneBill(
        index = 19,
        iconId = "re21_ic_phone_bill_primary_24",
        resourceId = R.drawable.re21_ic_phone_bill_primary_24,
        iconNameResId = R.string.re21_icon_name_phone_bill,
    ),
    @SerializedName("re21_ic_remittance_primary_24")
    Remittance(
        index = 20,
        iconId = "re21_ic_remittance_primary_24",
        resourceId = R.drawable.re21_ic_remittance_primary_24,
        iconNameResId = R.string.re21_icon_name_remittance,
    ),
    @SerializedName("re21_ic_saving_investment_primary_24")
    SavingInvestment(
        index = 21,
        iconId = "re21_ic_saving_investment_primary_24",
        resourceId = R.drawable.re21_ic_saving_investment_primary_24,
        iconNameResId = R.string.re21_icon_name_saving_investment,
    ),
    @SerializedName("re21_ic_transportation_primary_24")
    Transportation(
        index = 22,
        iconId = "re21_ic_transportation_primary_24",
        resourceId = R.drawable.re21_ic_transportation_primary_24,
        iconNameResId = R.string.re21_icon_name_transportation,
    ),
    @SerializedName("re21_ic_utilities_primary_24")
    Utilities(
        index = 23,
        iconId = "re21_ic_utilities_primary_24",
        resourceId = R.drawable.re21_ic_utilities_primary_24,
        iconNameResId = R.string.re21_icon_name_utilities,
    ),
    @SerializedName("re21_ic_water_bill_primary_24")
    WaterBill(
        index = 24,
        iconId = "re21_ic_water_bill_primary_24",
        resourceId = R.drawable.re21_ic_water_bill_primary_24,
        iconNameResId = R.string.re21_icon_name_water_bill,
    ),
    @SerializedName("re21_ic_wifi_bill_primary_24")
    WifiBill(
        index = 25,
        iconId = "re21_ic_wifi_bill_primary_24",
        resourceId = R.drawable.re21_ic_wifi_bill_primary_24,
        iconNameResId = R.string.re21_icon_name_wifi_bill,
    ),
    @SerializedName("re21_ic_donation_primary_24")
    Donation(
        index = 26,
        iconId = "re21_ic_donation_primary_24",
        resourceId = R.drawable.re21_ic_donation_primary_24,
        iconNameResId = R.string.re21_icon_name_donation,
    ),
    /**
     * Expense (27) and SideHustle (28) come after Donation, so their indexes continue the running
     * sequence. Index order follows declaration order, not any grouping of income and spending
     * icons by theme.
     */
    @SerializedName("re21_ic_expense_primary_24")
    Expense(
        index = 27,
        iconId = "re21_ic_expense_primary_24",
        resourceId = R.drawable.re21_ic_expense_primary_24,
        iconNameResId = R.string.re21_icon_name_expense,
    ),
    /**
     * This is the last constant and holds the highest index, 28. A constant added after it needs
     * index 29 to keep the numbers unique and free of gaps.
     */
    @SerializedName("re21_ic_side_hustle_primary_24")
    SideHustle(
        index = 28,
        iconId = "re21_ic_side_hustle_primary_24",
        resourceId = R.drawable.re21_ic_side_hustle_primary_24,
        iconNameResId = R.string.re21_icon_name_side_hustle,
    ),
}
